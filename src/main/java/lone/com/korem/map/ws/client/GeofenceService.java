package lone.com.korem.map.ws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** Geofence services allow an application to locate a given entity and determine if it has violated
 the Geofence by being inside or outside of it within the set of Geofenced areas.

 */
public interface GeofenceService extends Remote {

	/** Removes all registered Geofenced areas from the set.
	 * This clears all geofences for the given mapName.
     * @param mapName The name of the map in which to add the geofence.
     * @throws RemoteException If remote access fails for any reason.
     */
    public void removeAll(String mapName) throws RemoteException;

    /** Remove the given Geofence from the set.
     * @param mapName The name of the map in which the geofence was added.
     * @param name The name of the geofence to remove.
     * @throws RemoteException If remote access fails for any reason.
     */
    public void removeGeofence(String mapName, String name) throws RemoteException;

    /** Sets the label properties for the set of geofences created by geocode (see Geocode Service).
     * @param mapName The name of the map in which to add the geofence.
     * @param labelProperties Label properties <br>(example,"color  Red,fontName Arial, fontSize 36").
     * @throws RemoteException If remote access fails for any reason.
     */
    public void setLabelProperties(String mapName, String labelProperties) throws RemoteException;

    /** Adds a new Geofenced area specified by center point and radius.
     * @param mapName The name of the map in which to add the geofence.
     * @param name The name of the geofence to add.
     * @param centerX Longitude of the center point. Specify positive values for the western hemisphere.
     * @param centerY Latitude or y value of the center point. Specify positive values for the northern hemisphere.
     * @param radius The fence radius.
     * @param message The message text for alerts. If this value is null, the service provides its own "enter/exit" message.
     * @param fillColor colors are represented by name or RGB color mix in
     * *       RED:GREEN:BLUE format.  Example values include:<br/>
     * *       red:green:blue: red, green, or blue.<br/>
     * *       0:0:0 :black.<br/>
     * *       0:0:255 :blue.<br/>
     * *       0:255:0 :green.<br/>
     * *       0:255:255 :cyan.<br/>
     * *       255:0:0 :red.<br/>
     * *       255:0:255 :magenta.<br/>
     * *       255:255:0 :yellow.<br/>
     * *       255:255:255 :white.<br/>
     * @param centerLabel The label used for the center point of the Geofenced area.
     * @param notifyOnExit True if a notification message should be sent when an entity goes outside of the Geofenced area.
     * @return The id of feature.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addGeofence(String mapName, String name, double centerX, double centerY, double radius, String message, String fillColor, String centerLabel, String notifyOnExit) throws RemoteException;

    /** Adds a new Geofenced area specified by center point and radius.
     * @param mapName The name of the map in which to add the geofence.
     * @param name The name of the geofence to add.
     * @param centerX Longitude of the center point. Specify positive values for the western hemisphere.
     * @param centerY Latitude or y value of the center point. Specify positive values for the northern hemisphere.
     * @param radius The fence radius.
     * @param message The message text for alerts. If this value is null, the service provides its own "enter/exit" message.
     * @param fillColor colors are represented by name or RGB color mix in
     *       RED:GREEN:BLUE format.  Example values include:<br/>
     *       red:green:blue: red, green, or blue.<br/>
     *       0:0:0 :black.<br/>
     *       0:0:255 :blue.<br/>
     *       0:255:0 :green.<br/>
     *       0:255:255 :cyan.<br/>
     *       255:0:0 :red.<br/>
     *       255:0:255 :magenta.<br/>
     *       255:255:0 :yellow.<br/>
     *       255:255:255 :white.<br/>
     * @param centerLabel The label used for the center point of the Geofenced area.
     * @param centerFillColor The fill color of the center point, in the same format as fillColor.
     * @param notifyOnExit True if a notification message should be sent when an entity goes outside of the Geofenced area.
     * @return The id of feature.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addGeofence(String mapName, String name, double centerX, double centerY, double radius, String message, String fillColor, String centerLabel, String centerFillColor, String notifyOnExit) throws RemoteException;

}
