/*
 * Sends the annotation operations of a map session as remote calls. Each method hands three things
 * to the inherited invoke: the operation name, the class its reply is cast to (null when nothing
 * comes back), and its arguments in declared order. It then casts whatever invoke returns. The
 * stub keeps no state of its own. The map name that every operation takes is, in the example, the
 * key returned by createMapInstanceKey. Overloads reuse one operation name and differ only in
 * their trailing arguments.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the annotation port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneAnnotationServiceSoapBindingStub extends LoneSoapBindingStub implements AnnotationService {

    /**
     * Builds the stub on the given endpoint and service through the base class, which is where any
     * AxisFault comes from.
     */
    public LoneAnnotationServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    /**
     * The x and y coordinates go in, boxed, before the label, color and style strings; the example
     * places one at -73.6, 45.5 on layer notes with the style star.
     */
    public String addPoint(String mapName, String layerName, String name, double x, double y, String label, String color, String style) throws RemoteException {
        return (String) invoke("addPoint", String.class, mapName, layerName, name, x, y, label, color, style);
    }

    /**
     * The same operation as the overload above, with size appended as a tenth argument.
     */
    public String addPoint(String mapName, String layerName, String name, double x, double y, String label, String color, String style, String size) throws RemoteException {
        return (String) invoke("addPoint", String.class, mapName, layerName, name, x, y, label, color, style, size);
    }

    /**
     * Unlike addPoint, color comes before label here; both are strings, so a swapped order still
     * compiles.
     */
    public String addPolyline(String mapName, String layerName, String name, double[] points, String color, String label, String style) throws RemoteException {
        return (String) invoke("addPolyline", String.class, mapName, layerName, name, points, color, label, style);
    }

    public String addPolyline(String mapName, String layerName, String name, double[] points, String color, String label, String style, String width) throws RemoteException {
        return (String) invoke("addPolyline", String.class, mapName, layerName, name, points, color, label, style, width);
    }

    public String addRegion(String mapName, String layerName, String name, double[] points, String fillColor, String label, String borderColor) throws RemoteException {
        // The points go as one flat double array, and the border color comes after the label.
        return (String) invoke("addRegion", String.class, mapName, layerName, name, points, fillColor, label, borderColor);
    }

    public String addRegion(String mapName, String layerName, String name, double[] points, String fillColor, String label, String borderColor, String style) throws RemoteException {
        return (String) invoke("addRegion", String.class, mapName, layerName, name, points, fillColor, label, borderColor, style);
    }

    /**
     * The font overload sends eleven arguments and the radiusUnits overload sends ten; that count
     * and the last strings are all that tell the two calls apart.
     */
    public String addCircularRegion(String mapName, String layerName, String name, double centerX, double centerY, double radius, String fillColor, String label, String borderColor, String fontSize, String fontName) throws RemoteException {
        return (String) invoke("addCircularRegion", String.class, mapName, layerName, name, centerX, centerY, radius, fillColor, label, borderColor, fontSize, fontName);
    }

    public String addCircularRegion(String mapName, String layerName, String name, double centerX, double centerY, double radius, String fillColor, String label, String borderColor, String radiusUnits) throws RemoteException {
        return (String) invoke("addCircularRegion", String.class, mapName, layerName, name, centerX, centerY, radius, fillColor, label, borderColor, radiusUnits);
    }

    /**
     * Returns nothing, so null is passed as the result class and the reply is dropped.
     */
    public void removeFeature(String mapName, String layerName, String name) throws RemoteException {
        invoke("removeFeature", null, mapName, layerName, name);
    }
}
