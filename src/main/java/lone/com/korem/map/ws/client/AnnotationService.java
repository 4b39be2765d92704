package lone.com.korem.map.ws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** The annotation services allow a developer to add Points, Polylines and Polygons to an annotation layer set.
 *
 */
public interface AnnotationService extends Remote {

    /** Adds a point to a point layer.<br>The point renditions include
	 "pushpin", "pin", "star", "circles", "squares",  "triangles", "diamond", "checker", "horizontalLines",
	 "verticalLines", "forwardSlash", "backSlash", "verticalBrickWall", "horizontalBrickWall"
	 These names are case sensitive.<br>
     * @param mapName The map to add the annotation to.
     * @param layerName The layer within the map to add the annotation to.
     * @param name The unique name of the annotation.
     * @param x The point location's x.
     * @param y The point location's y.
     * @param label The label assigned to the annotation or null.
     * @param color The color of the annotation or null.
     * @param style The style of the annotation or null.
     * @return The layer to which the annotation was added.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addPoint(String mapName, String layerName, String name, double x, double y, String label, String color, String style) throws RemoteException;

    /** Adds a point to a point layer.<br>The point renditions include
	 "pushpin", "pin", "star", "circles", "squares",  "triangles", "diamond", "checker", "horizontalLines",
	 "verticalLines", "forwardSlash", "backSlash", "verticalBrickWall", "horizontalBrickWall"
	 These names are case sensitive.<br>
     * @param mapName The map to add the annotation to.
     * @param layerName The layer within the map to add the annotation to.
     * @param name The unique name of the annotation.
     * @param x The point location's x.
     * @param y The point location's y.
     * @param label The label assigned to the annotation or null.
     * @param color The color of the annotation or null.
     * @param style The style of the annotation or null.
     * @param size Deprecated parameter.
     * @return The layer to which the annotation was added.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addPoint(String mapName, String layerName, String name, double x, double y, String label, String color, String style, String size) throws RemoteException;

    /** Adds a polyline to a line layer.
     * @param mapName The map to add the annotation to.
     * @param layerName The layer within the map to add the annotation to.
     * @param name The unique name of the annotation.
     * @param points The points to draw the line through.
     * @param color The color of the annotation or null.
     * @param label The label assigned to the annotation or null.
     * @param style The style of the annotation or null.
     * @return The layer to which the annotation was added.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addPolyline(String mapName, String layerName, String name, double[] points, String color, String label, String style) throws RemoteException;

    /** Adds a polyline to a line layer.
     * @param mapName The map to add the annotation to.
     * @param layerName The layer within the map to add the annotation to.
     * @param name The unique name of the annotation.
     * @param points The points to draw the line through.
     * @param color The color of the annotation or null.
     * @param label The label assigned to the annotation or null.
     * @param style The style of the annotation or null.
     * @param width Deprecated parameter.
     * @return The layer to which the annotation was added.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addPolyline(String mapName, String layerName, String name, double[] points, String color, String label, String style, String width) throws RemoteException;

    /** Adds a region to a polygon layer.
     * @param mapName The map to add the annotation to.
     * @param layerName The layer within the map to add the annotation to.
     * @param name The unique name of the annotation.
     * @param points The points to draw the region through.
     * @param fillColor The fill color of the annotation or null.
     * @param label The label assigned to the annotation or null.
     * @param borderColor The border color of the annotation or null.
     * @return The layer to which the annotation was added.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addRegion(String mapName, String layerName, String name, double[] points, String fillColor, String label, String borderColor) throws RemoteException;

    /** Adds a region to a polygon layer.
     * @param mapName The map to add the annotation to.
     * @param layerName The layer within the map to add the annotation to.
     * @param name The unique name of the annotation.
     * @param points The points to draw the region through.
     * @param fillColor The fill color of the annotation or null.
     * @param label The label assigned to the annotation or null.
     * @param borderColor The border color of the annotation or null.
     * @param style Deprecated parameter.
     * @return The layer to which the annotation was added.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addRegion(String mapName, String layerName, String name, double[] points, String fillColor, String label, String borderColor, String style) throws RemoteException;

    /** Adds a circular region to a polygon layer.
     * @param mapName The map to add the region to.
     * @param layerName The annotation layer within the map to add the region to.
     * @param name The unique name of the annotation.
     * @param centerX The X location of the circle.
     * @param centerY The Y location of the circle.
     * @param radius The radius of the circle.
     * @param fillColor The fill color of the annotation or null.
     * @param label The label assigned to the annotation or null.
     * @param borderColor The border color of the annotation or null.
     * @param fontSize The point size of the label or null.
     * @param fontName The font name of the label or null.
     * @return The layer to which the annotation was added.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addCircularRegion(String mapName, String layerName, String name, double centerX, double centerY, double radius, String fillColor, String label, String borderColor, String fontSize, String fontName) throws RemoteException;

    /** Adds a circular region to a polygon layer.
     * @param mapName The map to add the region to.
     * @param layerName The annotation layer within the map to add the region to.
     * @param name The unique name of the annotation.
     * @param centerX The X location of the circle.
     * @param centerY The Y location of the circle.
     * @param radius The radius of the circle.
     * @param fillColor The fill color of the annotation or null.
     * @param label The label assigned to the annotation or null.
     * @param borderColor The border color of the annotation or null.
     * @param radiusUnits The radius units, ("feet','miles', 'meters', 'kilometers").
     * @return The layer to which the annotation was added.
     * @throws RemoteException If remote access fails for any reason.
     */
    public String addCircularRegion(String mapName, String layerName, String name, double centerX, double centerY, double radius, String fillColor, String label, String borderColor, String radiusUnits) throws RemoteException;

	
	/** Removes a named feature from the layer.
     * @param mapName The map being worked with.
     * @param layerName The layer containing the feature.
     * @param name The name of the feature to remove.
     * @throws RemoteException If remote access fails for any reason.
     */
    public void removeFeature(String mapName, String layerName, String name) throws RemoteException;

}
