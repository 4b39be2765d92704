package lone.com.korem.map.ws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** A Feature set is a color coded set of features. <br>For example you may do a geocode against a list of addresses and
 set the color blue to all the blue addresses and yellow to all of the yellow addresses.
 The feature set can then be referred to for many operations by using its given name.
 Feature sets are transient in nature and are cleared with every new request for a feature set of the same name.
 </br>
 */
public interface FeatureSetService extends Remote {

    /** Appends or sets the current selection renditions.
     * @param mapName The name of the map.
     * @param layerName The name of the layer.
     * @param name The name of the selection. (example, "my_interesting_selection")
     * @param rendition The rendition of the selection. ("red", "blue", "http://foobar.com/hotspot.gif")
     * @param append True if the rendition should be appended to the current rendition.
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    void setSelectionAndRendition(String mapName, String layerName, String name, String rendition, boolean append) throws RemoteException;

    /** Returns the size of the named selection.
     * @param name The name of selection (example, "my_interesting_selection")
     * @return The size of the specified selection.
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    int getSelectionSize(String name) throws RemoteException;

    /** Removes the named selection layer.
     * @param name The name of selection (example, "my_interesting_selection")
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    void removeSelection(String name) throws RemoteException;

    /** Sets a set of selections (IDs) to a set of name, rendition combinations.
     * @param mapName The name of the map.
     * @param layerName The name of the layer.
     * @param names The Layer name
     * @param renditions The renditions.
     * @param mapSystem The map system.
     * @return The name of the generated selection layer.
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    String setSelections(String mapName, String layerName, String[] names, Object[] renditions, boolean mapSystem) throws RemoteException;

    /** Performs a selection by stored region. This method is used to select features within
     * a bounding box (or by a polygon approximation of a bounding box) defined on the map.
     * Stored selections are persistent; that is, they exist (like stored regions) for the life of the service process
     * that created them. Stored selections consume memory; you can remove them by calling
     * removeSelection.
     * @param mapName The name of the map.
     * @param layerName The name of the selected features.
     * @param regionIDs An array of region IDs that defines the perimeter of the area of interest.
     * @param append Whether the results of this selection should be added to the set of features in the collection.
     * @return Count of Features selected.
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    int setSelectionWithRegion(String mapName, String layerName, int[] regionIDs, boolean append) throws RemoteException ;

    /** Performs a selection by a stored region. This method is used to select features within
     * a bounding box (or by a polygon approximation of a bounding box) defined on the map.
     * Stored selections are persistent; that is, they exist (like stored regions) for the life of the service process
     * that created them. Stored selections consume memory; you can remove them by calling
     * removeSelection.
     * @param mapName The name of the map.
     * @param layerName The name of the selected features.
     * @param regionIDs An array of region IDs that defines the perimeter of the area of interest.
     * @param append Whether the results of this selection should be added to the set of features in the collection.
     * @param defaultFillColor The fill color to give the selected features when
     * they are placed in a selection collection, for example "green" or "255:255:0".
     * @return Count of Features selected.
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    int setSelectionWithRegion(String mapName, String layerName, int[] regionIDs, boolean append, int defaultFillColor) throws RemoteException ;

    /** Performs a selection by polygon. This method is used to select features within
     * an ad hoc bounding box defined by a set of client points.
     * @param mapName The name of the map.
     * @param layerName The name of the selected features.
     * @param coordinates A double array of points that define the area of interest.
     * @param regionType Type of region that defines the area of interest. The default is
     * POLYGON (mRegionPolygon). The other possibilities are CIRCLE (mRegionCircle) and RECTANGLE
     * (mRegionRectangle). For example, if you specify CIRCLE, the given points will be interpreted
     * by the choosing region constructor.
     * @param append Whether the results of this selection should be added to the set of features in the collection.
     * @return Count of Features selected.
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    int setSelectionWithRegion(String mapName, String layerName, double[] coordinates, String regionType, boolean append) throws RemoteException;


    /** Adds a selection name to the current map. Selections are stored in the layer map.
     * @param mapName The name of the map.
     * @param name The name of the selection. (example, "my_interesting_selection")
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    void addSelectionAsLayer(String mapName, String name) throws RemoteException;

    /** Adds a selection name to the current map. Selections are stored in the layer map.
     * @param mapName The name of the map.
     * @param rendition The rendition of the selection. ("red", "blue", "http://foobar.com/hotspot.gif")
     * @param name The name of the selection. (example, "my_interesting_selection")
     * @param append True if the name of the map should be appended to the current set.
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    void setSelection(String mapName, String rendition, String name, boolean append) throws RemoteException ;

    /** Returns the selection list as a CSV.
     * @param name The name of a selection to retrieve.
     * @param includeHeader True if a column header line should be prepended to the selection list prior to return. 
	 * <br/>If you have selected and item from multiple layers, then the column headers for those layers will be appended. 
	 * <br/>For example,[ Selection_A.County,Selection_A.State,Selection_B.County,Selection_B.State].
     * @return Returns the selection list as a CSV.
     * @throws RemoteException Is thrown when the service cannot be contacted.
     */
    String getSelection(String name, boolean includeHeader) throws RemoteException ;
}
