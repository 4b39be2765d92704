/*
 * Manages map sessions through remote calls on the inherited invoke. createMapInstanceKey returns
 * the key that the example then passes as the map name to the map, annotation and search stubs,
 * and most other operations here take that key back. Boolean replies are cast to Boolean and
 * unboxed.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the mapping session port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneMappingSessionServiceSoapBindingStub extends LoneSoapBindingStub implements MappingSessionService {

    public LoneMappingSessionServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    public String createMapInstanceKey(String projectName) throws RemoteException {
        return (String) invoke("createMapInstanceKey", String.class, projectName);
    }

    /**
     * Returns nothing, so null is passed as the result class and the reply is dropped.
     */
    public void releaseMapSession(String mapInstanceKey) throws RemoteException {
        invoke("releaseMapSession", null, mapInstanceKey);
    }

    /**
     * The second overload adds an array of names after the key; both return a String.
     */
    public String duplicateMapSession(String mapInstanceKey) throws RemoteException {
        return (String) invoke("duplicateMapSession", String.class, mapInstanceKey);
    }

    public String duplicateMapSession(String mapInstanceKey, String[] names) throws RemoteException {
        return (String) invoke("duplicateMapSession", String.class, mapInstanceKey, names);
    }

    public String getSessionId(String mapInstanceKey) throws RemoteException {
        return (String) invoke("getSessionId", String.class, mapInstanceKey);
    }

    /**
     * This form sends no arguments, only the operation name and the result class.
     */
    public String getSessionId() throws RemoteException {
        return (String) invoke("getSessionId", String.class);
    }

    public boolean isMapSessionUpToDate(String mapInstanceKey) throws RemoteException {
        return (Boolean) invoke("isMapSessionUpToDate", Boolean.class, mapInstanceKey);
    }

    public boolean isMapSessionAlive(String mapInstanceKey) throws RemoteException {
        return (Boolean) invoke("isMapSessionAlive", Boolean.class, mapInstanceKey);
    }

    /**
     * Like releaseMapSession, this passes null as the result class and discards the reply.
     */
    public void keepMapSessionAlive(String mapInstanceKey) throws RemoteException {
        invoke("keepMapSessionAlive", null, mapInstanceKey);
    }
}
