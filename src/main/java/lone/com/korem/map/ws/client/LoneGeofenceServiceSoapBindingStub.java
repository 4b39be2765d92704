/*
 * Sends geofence operations of a map session through the inherited invoke. Operations without a
 * result pass null as the result class and discard what comes back.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the geofence port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneGeofenceServiceSoapBindingStub extends LoneSoapBindingStub implements GeofenceService {

    public LoneGeofenceServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    /**
     * removeAll takes only the map name; removeGeofence adds the geofence name.
     */
    public void removeAll(String mapName) throws RemoteException {
        invoke("removeAll", null, mapName);
    }

    public void removeGeofence(String mapName, String name) throws RemoteException {
        invoke("removeGeofence", null, mapName, name);
    }

    public void setLabelProperties(String mapName, String labelProperties) throws RemoteException {
        invoke("setLabelProperties", null, mapName, labelProperties);
    }

    /**
     * The center coordinates and the radius go in as boxed doubles, before the message, fill color
     * and center label strings.
     */
    public String addGeofence(String mapName, String name, double centerX, double centerY, double radius, String message, String fillColor, String centerLabel, String notifyOnExit) throws RemoteException {
        return (String) invoke("addGeofence", String.class, mapName, name, centerX, centerY, radius, message, fillColor, centerLabel, notifyOnExit);
    }

    /**
     * Differs from the shorter overload only by centerFillColor, inserted before notifyOnExit.
     * That makes ten arguments here against nine.
     */
    public String addGeofence(String mapName, String name, double centerX, double centerY, double radius, String message, String fillColor, String centerLabel, String centerFillColor, String notifyOnExit) throws RemoteException {
        return (String) invoke("addGeofence", String.class, mapName, name, centerX, centerY, radius, message, fillColor, centerLabel, centerFillColor, notifyOnExit);
    }
}
