package lone.com.korem.map.ws.client;

/**
 * Remote map operations; each method is a SOAP call that can throw RemoteException.
 */
public interface MapService extends java.rmi.Remote {

    /**
     * Gets a list of user-saved navigation states.
     * @param sMapName Name of the map.
     */
    public String getNamedViews(String sMapName) throws java.rmi.RemoteException;

    /**
     * Sets the width and height of the output device in device units (pixels).
     * @param sMapName - Name of the map.
     * @param iWidth - Width in pixels of the output device.
     * @param iHeight - Height in pixels of the output device.
     */
    public void setDeviceBounds(String sMapName, int iWidth, int iHeight) throws java.rmi.RemoteException;

    /**
     * Creates an annotation layer on the map.
     */
    public String createAnnotationLayer(String sMapName, String sLayerName, String[] columnNames, int[] columnTypes, String[][] values, double[][] xCoords, double[][] yCoords, String[] labels, int count) throws java.rmi.RemoteException;

    /**
     * Gives the zoom and center of view to be made immediately visible.
     * @param sMapName - Name of the map.
     * @param dbZoomLevel - Zoom level of the view.
     * @param dblCenterX - Defines the center of the view.
     * @param dblCenterY - Defines the center of the view.
     */
    public void setZoomAndCenter(String sMapName, double dbZoomLevel, double dblCenterX, double dblCenterY) throws java.rmi.RemoteException;

    /**
     * Gives the zoom and center of view to be made immediately visible.
     * @param sMapName - Name of the map.
     * @param dbZoomLevel - Zoom level of the view.
     * @param dblCenterX - Defines the center of the view.
     * @param dblCenterY - Defines the center of the view.
     */
    public void setZoomAndCenter(String sMapName, double dbZoomLevel, double dblCenterX, double dblCenterY, String coordinateSystem, String unit) throws java.rmi.RemoteException;

    /**
     * Returns the description of a map.
     */
    public String getMapDesc(String sMapDefinition) throws java.rmi.RemoteException;

    /**
     * This overload takes the unit for the zoom that is returned; the one-argument overload below
     * takes none.
     */
    public double getZoom(String mapName, String unit) throws java.rmi.RemoteException;

    /**
     * Gets the view center of specified map.
     */
    public String getCenter(String mapName, String coordSys) throws java.rmi.RemoteException;

    /**
     * Sets the view center of specified map.
     */
    public void setCenter(String mapName, double x, double y, String coordSys) throws java.rmi.RemoteException;

    /**
     * Sets the zoom level of specified map.
     */
    public void setZoom(String mapName, double zoom, String unit) throws java.rmi.RemoteException;

    /**
     * Writes image bytes to a recipient object.
     * @param img - Recipient object.
     * @param imageBytes - Image bytes.
     * @param format - Image format.
     */
    public void toStream(Object img, Object imageBytes, String format) throws java.rmi.RemoteException;

    /**
     * Adds a dynamic layer to the map.
     */
    public void addDynamicLayer(String sMapName, String workspace, String sLayerName) throws java.rmi.RemoteException;

    /**
     * Adds several layers in one call and returns one String array.
     */
    public String[] addDynamicLayers(String sMapName, String workspace, String[] sLayerNames) throws java.rmi.RemoteException;

    /**
     * Adds an annotation layer to the map.
     */
    public void addAnnotationLayer(String sMapName, String sLayerName, String sLabelFeatureClassName, String sGeometryPropertyName, String sLabelPropertyName) throws java.rmi.RemoteException;

    public String addAnnotationLayerWithData(String sMapName, String workspace, String sLayerName, String dataSource, String table, String geomColumn, String lblColumn, boolean visible) throws java.rmi.RemoteException;

    /**
     * columns, operators and values are parallel, one filter condition per index; the overload
     * below adds conjunctions that join those conditions.
     */
    public void addFilteredLayer(String sMapName, String workspace, String sLayerName, String[] columns, String[] operators, String[] values, int index) throws java.rmi.RemoteException;

    /**
     * conjunctions join the conditions; index is passed through to the server.
     */
    public void addFilteredLayer(String sMapName, String workspace, String sLayerName, String[] columns, String[] operators, String[] values, String[] conjunctions, int index) throws java.rmi.RemoteException;

    /**
     * Zooms the map to a geographic area.
     * @param geographyName - Name of the geographic area.
     * @param fieldName - Field name of the geographic area.
     * @param value - Field value of the geographic area.
     * @param zoomBuffer - Zoom buffer around the geographic area.
     */
    public double zoomToGeography(String mapName, String geographyName, String fieldName, String value, double zoomBuffer) throws java.rmi.RemoteException;

    /**
     * Sets the zoom level of specified map.
     */
    public void setZoom(String mapName, double zoom) throws java.rmi.RemoteException;

    /**
     * Gets the view center of specified map.
     */
    public String getCenter(String mapName) throws java.rmi.RemoteException;

    /**
     * Sets the view center of specified map.
     */
    public void setCenter(String mapName, double x, double y) throws java.rmi.RemoteException;

    /**
     * Get the current zoom.
     */
    public double getZoom(String mapName) throws java.rmi.RemoteException;

    /**
     * Gets the view rectangle of specified map.
     */
    public String getBounds(String mapName) throws java.rmi.RemoteException;

    /**
     * Adds a layer to the map.
     */
    public void addLayer(String sMapName, String sLayerName, String sResourceId, int index) throws java.rmi.RemoteException;

    /**
     * Builds the layer from a data source, table and geometry column, not from a resource id;
     * index is passed through to the server.
     */
    public void addLayer(String sMapName, String workspace, String sLayerName, String dataSource, String table, String geomColumn, int index) throws java.rmi.RemoteException;

    /**
     * Sends a request to zoom the map to the area previously selected
     * by the caller.
     * @param sMapName - Name of the map where the selection exists.
     */
    public void viewEntireSelection(String sMapName) throws java.rmi.RemoteException;

    /**
     * Queries and returns map properties.
     * @param sMapName - Name of the map to query.
     */
    public String getMapInfo(String sMapName) throws java.rmi.RemoteException;

    /**
     * Removes a layer from the map.
     * @param sMapName
     * @param sLayerName
     */
    public String removeLayer(String sMapName, String sLayerName) throws java.rmi.RemoteException;

    /**
     * Same as getBounds(mapName), with a workspace added.
     */
    public String getBounds(String mapName, String workspace) throws java.rmi.RemoteException;

    /**
     * Sets the view bounds of the map.
     */
    public void setBounds(String sMapName, double minX, double minY, double maxX, double maxY) throws java.rmi.RemoteException;

    /**
     * Sets the view bounds of the map.
     * @param sCoordinateSystem - Defines a valid coordinate system definition.
     */
    public void setBounds(String sMapName, double minX, double minY, double maxX, double maxY, String sCoordinateSystem) throws java.rmi.RemoteException;

    /**
     * Set display coordinate system on container map.
     * @param sMapName - Name of the map.
     * @param sCoordinateSystem - Defines a valid coordinate system definition.
     */
    public void setDisplayCoordSys(String sMapName, String sCoordinateSystem) throws java.rmi.RemoteException;

    /**
     * Counterpart to setDisplayCoordSys.
     */
    public String getDisplayCoordSys(String sMapName) throws java.rmi.RemoteException;

    /**
     * Set numeric coordinate system on container map.
     * @param sMapName - Name of the map.
     * @param sCoordinateSystem - Defines a valid coordinate system definition.
     */
    public void setNumericCoordSys(String sMapName, String sCoordinateSystem) throws java.rmi.RemoteException;

    /**
     * Sets a workspace property on container map.
     * @param sMapName - Name of the map.
     * @param sPropertyName - Property name.
     * @param sProperty - Property value.
     */
    public void setWorkspaceProperty(String sMapName, String sPropertyName, String sProperty) throws java.rmi.RemoteException;

    /**
     * Sets workspace properties on container map.
     * @param sMapName - Name of the map.
     * @param sWorkspaceProperties - Custom properties.
     */
    public void setWorkspaceProperties(String sMapName, String sWorkspaceProperties) throws java.rmi.RemoteException;

    /**
     * Six getImage overloads: only the format, size, dpi, coordinate system, bounds, center and
     * layer list given in each are sent. dpi is a double here and an int in the widest overload.
     */
    public byte[] getImage(String sMapName, String format, int width, int height, double dpi) throws java.rmi.RemoteException;

    public byte[] getImage(String sMapName, String format, int width, int height) throws java.rmi.RemoteException;

    public byte[] getImage(String sMapName) throws java.rmi.RemoteException;

    public byte[] getImage(String sMapName, String format) throws java.rmi.RemoteException;

    /**
     * The widest overload: bounds and center are strings, and layers lists the layers to draw.
     */
    public byte[] getImage(String sMapName, String format, int width, int height, String coordSys, String unit, int dpi, String bounds, String center, String[] layers) throws java.rmi.RemoteException;

    public byte[] getImage(String sMapName, int width, int height) throws java.rmi.RemoteException;

    /**
     * Sets the visibility and selectability for each layer.
     * @param sMapName - Name of the map.
     * @param sLayerNames - List of layers.
     * @param visibleStates - Visibility states corresponding to layers.
     * @param selectableStates - Selectable states corresponding to layers.
     */
    public void setVisibilities(String sMapName, String[] sLayerNames, boolean[] visibleStates, boolean[] selectableStates) throws java.rmi.RemoteException;

    /**
     * Sets the distance units of the map.
     *@param sMapName - Name of the map.
     *@param eUnits - New unit for the map.
     */
    public void setDistanceUnits(String sMapName, String eUnits) throws java.rmi.RemoteException;

    /**
     * Sends a request to zoom the map to the area previously selected by the caller.
     * @param sMapName - Name of the map where the selection exists.
     * @param actualWidth - Actual width of the output device.
     * @param actualHeight - Actual height of the output device.
     */
    public void viewEntireSelection(String sMapName, double actualWidth, double actualHeight) throws java.rmi.RemoteException;

    /**
     * Gets the feature search result at a position.
     * @param sMapName - Name of the map.
     * @param x - x position of the search result element.
     * @param y - y position of the search result element.
     */
    public String searchFeatureHotlink(String sMapName, int x, int y) throws java.rmi.RemoteException;

    public String getOverlays(String sMapName) throws java.rmi.RemoteException;

    /**
     * The flags control whether hidden layers and label layers are included; the one-argument
     * overload sends no flags.
     */
    public String getOverlays(String sMapName, boolean includeHidden, boolean includeLabels) throws java.rmi.RemoteException;

    /**
     * Legend names can match more than one layer, which is why an array of ids comes back.
     */
    public String[] getLayersIdByName(String sMapName, String sLayerLegendName) throws java.rmi.RemoteException;

    public byte[] getThematicLegendImage(String runtimeMap, String legendName) throws java.rmi.RemoteException;

    public byte[] getLegend(String sMapName, String szGrouping) throws java.rmi.RemoteException;

    /**
     * Every argument is a String and nothing is returned.
     */
    public void showCenter(String szLayerId, String sMapName, String szMark, String szType)
                    throws java.rmi.RemoteException;
}
