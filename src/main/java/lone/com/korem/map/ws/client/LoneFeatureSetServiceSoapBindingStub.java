/*
 * Sends selection operations of a map session as remote calls through the inherited invoke and
 * casts each reply to the declared type. Int replies are cast to Integer and unboxed. Argument
 * order differs between related operations, so each call must follow its own signature. For
 * example, setSelection puts rendition before name, while setSelectionAndRendition puts layer and
 * name before rendition.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the feature set port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneFeatureSetServiceSoapBindingStub extends LoneSoapBindingStub implements FeatureSetService {

    public LoneFeatureSetServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    public void setSelectionAndRendition(String mapName, String layerName, String name, String rendition, boolean append) throws RemoteException {
        invoke("setSelectionAndRendition", null, mapName, layerName, name, rendition, append);
    }

    /**
     * getSelectionSize, like removeSelection and getSelection, is keyed by the selection name
     * alone, with no map name.
     */
    public int getSelectionSize(String name) throws RemoteException {
        return (Integer) invoke("getSelectionSize", Integer.class, name);
    }

    public void removeSelection(String name) throws RemoteException {
        invoke("removeSelection", null, name);
    }

    /**
     * Names and renditions go as two separate arrays, with the mapSystem flag boxed as the last
     * argument.
     */
    public String setSelections(String mapName, String layerName, String[] names, Object[] renditions, boolean mapSystem) throws RemoteException {
        return (String) invoke("setSelections", String.class, mapName, layerName, names, renditions, mapSystem);
    }

    /**
     * The three setSelectionWithRegion overloads send either region IDs, optionally followed by a
     * default fill color, or a coordinate array with a region type. Each unboxes an Integer reply.
     */
    public int setSelectionWithRegion(String mapName, String layerName, int[] regionIDs, boolean append) throws RemoteException {
        return (Integer) invoke("setSelectionWithRegion", Integer.class, mapName, layerName, regionIDs, append);
    }

    public int setSelectionWithRegion(String mapName, String layerName, int[] regionIDs, boolean append, int defaultFillColor) throws RemoteException {
        return (Integer) invoke("setSelectionWithRegion", Integer.class, mapName, layerName, regionIDs, append, defaultFillColor);
    }

    public int setSelectionWithRegion(String mapName, String layerName, double[] coordinates, String regionType, boolean append) throws RemoteException {
        return (Integer) invoke("setSelectionWithRegion", Integer.class, mapName, layerName, coordinates, regionType, append);
    }

    public void addSelectionAsLayer(String mapName, String name) throws RemoteException {
        invoke("addSelectionAsLayer", null, mapName, name);
    }

    public void setSelection(String mapName, String rendition, String name, boolean append) throws RemoteException {
        invoke("setSelection", null, mapName, rendition, name, append);
    }

    public String getSelection(String name, boolean includeHeader) throws RemoteException {
        // includeHeader is boxed as a Boolean after the selection name.
        return (String) invoke("getSelection", String.class, name, includeHeader);
    }
}
