/*
 * Remote interface listing the layer operations a client can call through a SOAP stub. Every
 * method declares RemoteException, so network or server faults reach the caller as that exception.
 * Nearly every operation takes the workspace the layer belongs to as its first argument;
 * removeTheme does not. Several operations come as overload pairs or triples that differ only in
 * their trailing arguments.
 */
package lone.com.korem.map.ws.client;

public interface LayerService extends java.rmi.Remote {

    /**
     * Allow or disallow the layer to be selected.
     * @param workspace - workspace which the layer belongs to.
     * @param layerName - layer name that will be changed.
     * @param selectable - set "true" to allow the layer to be selected, otherwise "false".
     */
    public void setSelectable(String workspace, String layerName, boolean selectable) throws java.rmi.RemoteException;

    /**
     * Get the layer description.
     * @param workspace - workspace which the layer belongs to.
     * @param layerName - layer name.
     * @return The layer description.
     */
    public String getLayerDesc(String workspace, String layerName) throws java.rmi.RemoteException;

    /**
     * Set the layer alias.
     * @param workspace - workspace which the layer belongs to.
     * @param layerName - layer name.
     * @param alias - the layer alias that will be set to.
     */
    public void setAlias(String workspace, String layerName, String alias) throws java.rmi.RemoteException;
    /**
     * This nine-argument bind adds idColumn, geomColumn and lblColumn to the six arguments of the
     * overload below.
     */
    public void bind(String workspace, String map, String layerName, String dataSource, String sdf, String table, String idColumn, String geomColumn, String lblColumn) throws java.rmi.RemoteException;
    public void bind(String workspace, String map, String layerName, String dataSource, String sdf, String table) throws java.rmi.RemoteException;
    public String getData(String workspace, String layerName, boolean includeParameters) throws java.rmi.RemoteException;
    public void move(String workspace, String map, int position) throws java.rmi.RemoteException;
    public void setZoomLayer(String workspace, String map, boolean zoom) throws java.rmi.RemoteException;
    public void setQuery(String workspace, String map, String query) throws java.rmi.RemoteException;
    public void setLabelVisibility(String workspace, String lyr, boolean isVisible, String doc) throws java.rmi.RemoteException;
    public void removeTheme(String lyr, String theme) throws java.rmi.RemoteException;
    /**
     * Returns raw bytes and takes an int colour count; removeTheme, unlike this method, takes no
     * workspace.
     */
    public byte[] createTheme(String workspace, String lyr, String doc, String theme, int iColorCount) throws java.rmi.RemoteException;
    /**
     * This seven-argument searchAtPoint adds a single layers string on top of the lyrArrs array
     * taken by the overload below.
     */
    public String searchAtPoint(String workspace, String doc, String[] lyrArrs, double x, double y, boolean allLayers, String layers) throws java.rmi.RemoteException;
    public String searchAtPoint(String workspace, String doc, String[] lyrArrs, double x, double y, boolean allLayers) throws java.rmi.RemoteException;
    public void setVisible(String workspace, String lyr, boolean isVisible) throws java.rmi.RemoteException;
    /**
     * Takes an array of layer names, so one call covers several layers, unlike setVisible above.
     */
    public void setLayerControlVisibility(String workspace, String[] layerName, boolean isVisible) throws java.rmi.RemoteException;
    public void changeLayerId(String workspace, String oldLayerName, String newLayerName) throws java.rmi.RemoteException;
    public byte[] getRangedThemeLegend(String workspace, String layerName, int index) throws java.rmi.RemoteException;
    /**
     * resultColumns is one String rather than an array, and the result is a two-dimensional double
     * array.
     */
    public double[][] getPointLists(String workspace, String geomCol, String tableName, String idColumn, String resultColumns) throws java.rmi.RemoteException;
    /**
     * Argument order is maxZoom then minZoom; the next overload adds a unit string.
     */
    public void setDisplayZoomRange(String workspace, String lyrName, double maxZoom, double minZoom) throws java.rmi.RemoteException;
    public void setDisplayZoomRange(String workspace, String lyrName, double maxZoom, double minZoom, String unit) throws java.rmi.RemoteException;
    /**
     * values is an Object array, so the compiler does not check its element types.
     */
    public String createPieChart(String workspace, String geomCol, Object[] values, String dataset) throws java.rmi.RemoteException;
    /**
     * Takes a centre pair and a bufferRadius, whereas searchWithinRegion below takes a flat points
     * array. Both share lyrAction, fields, allLayers and isPoly.
     */
    public String searchByRadius(String workspace, double ctrX, double ctrY, double bufferRadius, String lyrAction, String[] fields, boolean allLayers, boolean isPoly) throws java.rmi.RemoteException;
    public void setOverrideLabelTheme(String workspace, String pointLayer, String color) throws java.rmi.RemoteException;
    public String getColumnDefinition(String workspace, String columnName) throws java.rmi.RemoteException;
    public void setOverrideTheme(String workspace, String color, String layerName) throws java.rmi.RemoteException;
    /**
     * There are three viewEntireLayer overloads: this one with an int mode plus dDpi and scale,
     * one with a map name, and one with only an int fit mode.
     */
    public void viewEntireLayer(String workspace, int mode, double dDpi, double scale) throws java.rmi.RemoteException;
    public void viewEntireLayer(String workspace, String mapName) throws java.rmi.RemoteException;
    public void viewEntireLayer(String workspace, int intFitMode) throws java.rmi.RemoteException;
    public void addTheme(String workspace, String theme, String layer) throws java.rmi.RemoteException;
    public String searchWithinRegion(String workspace, double[] points, String lyrAction, String[] fields, boolean allLayers, boolean isPoly) throws java.rmi.RemoteException;

}
