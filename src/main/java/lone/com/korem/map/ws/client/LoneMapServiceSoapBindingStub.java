/*
 * Sends the map operations of a session as remote calls. Each method passes the operation name,
 * the class its reply is cast to (null for operations that return nothing) and its arguments in
 * declared order to the inherited invoke. The map argument is the session key, as in the example,
 * which sets device bounds, zoom, center and a layer before reading info and an image with the
 * same key. Numeric replies come back as Double and are unboxed, and images and legends come back
 * as byte arrays. Many names are overloaded and differ only in their trailing arguments.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the map port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneMapServiceSoapBindingStub extends LoneSoapBindingStub implements MapService {

    /**
     * Hands the endpoint and service to the base class, whose constructor is the source of any
     * AxisFault.
     */
    public LoneMapServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    public String getNamedViews(String sMapName) throws RemoteException {
        return (String) invoke("getNamedViews", String.class, sMapName);
    }

    /**
     * Width and height go in boxed as Integers. The example sends 400 by 300, so its search at
     * pixel 200, 150 is at half of each: the middle of that device.
     */
    public void setDeviceBounds(String sMapName, int iWidth, int iHeight) throws RemoteException {
        invoke("setDeviceBounds", null, sMapName, iWidth, iHeight);
    }

    /**
     * values is a two-dimensional String array, and the x and y coordinates are two-dimensional
     * double arrays. count follows the labels.
     */
    public String createAnnotationLayer(String sMapName, String sLayerName, String[] columnNames, int[] columnTypes, String[][] values, double[][] xCoords, double[][] yCoords, String[] labels, int count) throws RemoteException {
        return (String) invoke("createAnnotationLayer", String.class, sMapName, sLayerName, columnNames, columnTypes, values, xCoords, yCoords, labels, count);
    }

    /**
     * Zoom comes before the center: the example sends zoom 20 with x -73.6 and y 45.5. The longer
     * overload adds a coordinate system and a unit after them.
     */
    public void setZoomAndCenter(String sMapName, double dbZoomLevel, double dblCenterX, double dblCenterY) throws RemoteException {
        invoke("setZoomAndCenter", null, sMapName, dbZoomLevel, dblCenterX, dblCenterY);
    }

    public void setZoomAndCenter(String sMapName, double dbZoomLevel, double dblCenterX, double dblCenterY, String coordinateSystem, String unit) throws RemoteException {
        invoke("setZoomAndCenter", null, sMapName, dbZoomLevel, dblCenterX, dblCenterY, coordinateSystem, unit);
    }

    public String getMapDesc(String sMapDefinition) throws RemoteException {
        return (String) invoke("getMapDesc", String.class, sMapDefinition);
    }

    /**
     * The reply is cast to Double and unboxed into the double return.
     */
    public double getZoom(String mapName, String unit) throws RemoteException {
        return (Double) invoke("getZoom", Double.class, mapName, unit);
    }

    public String getCenter(String mapName, String coordSys) throws RemoteException {
        return (String) invoke("getCenter", String.class, mapName, coordSys);
    }

    /**
     * This overload appends coordSys after x and y; the three-argument setCenter further down
     * omits it.
     */
    public void setCenter(String mapName, double x, double y, String coordSys) throws RemoteException {
        invoke("setCenter", null, mapName, x, y, coordSys);
    }

    public void setZoom(String mapName, double zoom, String unit) throws RemoteException {
        invoke("setZoom", null, mapName, zoom, unit);
    }

    /**
     * Both image arguments are typed Object and sent as given, with the format last; the reply is
     * discarded.
     */
    public void toStream(Object img, Object imageBytes, String format) throws RemoteException {
        invoke("toStream", null, img, imageBytes, format);
    }

    /**
     * Takes the map, then the workspace, then the layer; the example adds layer roads from
     * workspace demo.
     */
    public void addDynamicLayer(String sMapName, String workspace, String sLayerName) throws RemoteException {
        invoke("addDynamicLayer", null, sMapName, workspace, sLayerName);
    }

    /**
     * The plural form sends the layer names as one array and casts the reply to String[].
     */
    public String[] addDynamicLayers(String sMapName, String workspace, String[] sLayerNames) throws RemoteException {
        return (String[]) invoke("addDynamicLayers", String[].class, sMapName, workspace, sLayerNames);
    }

    public void addAnnotationLayer(String sMapName, String sLayerName, String sLabelFeatureClassName, String sGeometryPropertyName, String sLabelPropertyName) throws RemoteException {
        invoke("addAnnotationLayer", null, sMapName, sLayerName, sLabelFeatureClassName, sGeometryPropertyName, sLabelPropertyName);
    }

    /**
     * visible is the last argument, boxed as a Boolean, and the reply is a String.
     */
    public String addAnnotationLayerWithData(String sMapName, String workspace, String sLayerName, String dataSource, String table, String geomColumn, String lblColumn, boolean visible) throws RemoteException {
        return (String) invoke("addAnnotationLayerWithData", String.class, sMapName, workspace, sLayerName, dataSource, table, geomColumn, lblColumn, visible);
    }

    public void addFilteredLayer(String sMapName, String workspace, String sLayerName, String[] columns, String[] operators, String[] values, int index) throws RemoteException {
        invoke("addFilteredLayer", null, sMapName, workspace, sLayerName, columns, operators, values, index);
    }

    /**
     * This overload inserts conjunctions before index; the shorter one sends columns, operators
     * and values and then index.
     */
    public void addFilteredLayer(String sMapName, String workspace, String sLayerName, String[] columns, String[] operators, String[] values, String[] conjunctions, int index) throws RemoteException {
        invoke("addFilteredLayer", null, sMapName, workspace, sLayerName, columns, operators, values, conjunctions, index);
    }

    /**
     * zoomBuffer goes last, and the Double reply is unboxed.
     */
    public double zoomToGeography(String mapName, String geographyName, String fieldName, String value, double zoomBuffer) throws RemoteException {
        return (Double) invoke("zoomToGeography", Double.class, mapName, geographyName, fieldName, value, zoomBuffer);
    }

    /**
     * These short forms reuse the setZoom, getCenter, setCenter and getZoom operation names,
     * without the unit or coordinate system of the earlier overloads.
     */
    public void setZoom(String mapName, double zoom) throws RemoteException {
        invoke("setZoom", null, mapName, zoom);
    }

    public String getCenter(String mapName) throws RemoteException {
        return (String) invoke("getCenter", String.class, mapName);
    }

    public void setCenter(String mapName, double x, double y) throws RemoteException {
        invoke("setCenter", null, mapName, x, y);
    }

    public double getZoom(String mapName) throws RemoteException {
        return (Double) invoke("getZoom", Double.class, mapName);
    }

    public String getBounds(String mapName) throws RemoteException {
        return (String) invoke("getBounds", String.class, mapName);
    }

    /**
     * The four-argument addLayer names a resource id; the seven-argument overload names a
     * workspace, data source, table and geometry column. Both end with the index.
     */
    public void addLayer(String sMapName, String sLayerName, String sResourceId, int index) throws RemoteException {
        invoke("addLayer", null, sMapName, sLayerName, sResourceId, index);
    }

    public void addLayer(String sMapName, String workspace, String sLayerName, String dataSource, String table, String geomColumn, int index) throws RemoteException {
        invoke("addLayer", null, sMapName, workspace, sLayerName, dataSource, table, geomColumn, index);
    }

    public void viewEntireSelection(String sMapName) throws RemoteException {
        invoke("viewEntireSelection", null, sMapName);
    }

    public String getMapInfo(String sMapName) throws RemoteException {
        return (String) invoke("getMapInfo", String.class, sMapName);
    }

    public String removeLayer(String sMapName, String sLayerName) throws RemoteException {
        return (String) invoke("removeLayer", String.class, sMapName, sLayerName);
    }

    public String getBounds(String mapName, String workspace) throws RemoteException {
        return (String) invoke("getBounds", String.class, mapName, workspace);
    }

    /**
     * Bounds go as minX, minY, maxX, maxY; the next overload appends a coordinate system.
     */
    public void setBounds(String sMapName, double minX, double minY, double maxX, double maxY) throws RemoteException {
        invoke("setBounds", null, sMapName, minX, minY, maxX, maxY);
    }

    public void setBounds(String sMapName, double minX, double minY, double maxX, double maxY, String sCoordinateSystem) throws RemoteException {
        invoke("setBounds", null, sMapName, minX, minY, maxX, maxY, sCoordinateSystem);
    }

    public void setDisplayCoordSys(String sMapName, String sCoordinateSystem) throws RemoteException {
        invoke("setDisplayCoordSys", null, sMapName, sCoordinateSystem);
    }

    public String getDisplayCoordSys(String sMapName) throws RemoteException {
        return (String) invoke("getDisplayCoordSys", String.class, sMapName);
    }

    public void setNumericCoordSys(String sMapName, String sCoordinateSystem) throws RemoteException {
        invoke("setNumericCoordSys", null, sMapName, sCoordinateSystem);
    }

    public void setWorkspaceProperty(String sMapName, String sPropertyName, String sProperty) throws RemoteException {
        invoke("setWorkspaceProperty", null, sMapName, sPropertyName, sProperty);
    }

    public void setWorkspaceProperties(String sMapName, String sWorkspaceProperties) throws RemoteException {
        invoke("setWorkspaceProperties", null, sMapName, sWorkspaceProperties);
    }

    /**
     * Six getImage overloads share one operation name and differ in the arguments after the map.
     * The dpi here is a double, while the ten-argument form sends an int dpi along with bounds and
     * center strings and a layer array.
     */
    public byte[] getImage(String sMapName, String format, int width, int height, double dpi) throws RemoteException {
        return (byte[]) invoke("getImage", byte[].class, sMapName, format, width, height, dpi);
    }

    public byte[] getImage(String sMapName, String format, int width, int height) throws RemoteException {
        return (byte[]) invoke("getImage", byte[].class, sMapName, format, width, height);
    }

    public byte[] getImage(String sMapName) throws RemoteException {
        return (byte[]) invoke("getImage", byte[].class, sMapName);
    }

    /**
     * The example uses this form with png and writes the returned bytes to its output file
     * unchanged.
     */
    public byte[] getImage(String sMapName, String format) throws RemoteException {
        return (byte[]) invoke("getImage", byte[].class, sMapName, format);
    }

    public byte[] getImage(String sMapName, String format, int width, int height, String coordSys, String unit, int dpi, String bounds, String center, String[] layers) throws RemoteException {
        return (byte[]) invoke("getImage", byte[].class, sMapName, format, width, height, coordSys, unit, dpi, bounds, center, layers);
    }

    /**
     * Width and height come directly after the map, with no format.
     */
    public byte[] getImage(String sMapName, int width, int height) throws RemoteException {
        return (byte[]) invoke("getImage", byte[].class, sMapName, width, height);
    }

    /**
     * Sends the layer names with two boolean arrays, one for visibility and one for selectability.
     */
    public void setVisibilities(String sMapName, String[] sLayerNames, boolean[] visibleStates, boolean[] selectableStates) throws RemoteException {
        invoke("setVisibilities", null, sMapName, sLayerNames, visibleStates, selectableStates);
    }

    public void setDistanceUnits(String sMapName, String eUnits) throws RemoteException {
        invoke("setDistanceUnits", null, sMapName, eUnits);
    }

    /**
     * actualWidth and actualHeight go as doubles, unlike the int device bounds.
     */
    public void viewEntireSelection(String sMapName, double actualWidth, double actualHeight) throws RemoteException {
        invoke("viewEntireSelection", null, sMapName, actualWidth, actualHeight);
    }

    /**
     * x and y here are ints, boxed as Integers.
     */
    public String searchFeatureHotlink(String sMapName, int x, int y) throws RemoteException {
        return (String) invoke("searchFeatureHotlink", String.class, sMapName, x, y);
    }

    public String getOverlays(String sMapName) throws RemoteException {
        return (String) invoke("getOverlays", String.class, sMapName);
    }

    /**
     * The longer form adds two boolean flags after the map name.
     */
    public String getOverlays(String sMapName, boolean includeHidden, boolean includeLabels) throws RemoteException {
        return (String) invoke("getOverlays", String.class, sMapName, includeHidden, includeLabels);
    }

    public String[] getLayersIdByName(String sMapName, String sLayerLegendName) throws RemoteException {
        return (String[]) invoke("getLayersIdByName", String[].class, sMapName, sLayerLegendName);
    }

    public byte[] getThematicLegendImage(String runtimeMap, String legendName) throws RemoteException {
        return (byte[]) invoke("getThematicLegendImage", byte[].class, runtimeMap, legendName);
    }

    public byte[] getLegend(String sMapName, String szGrouping) throws RemoteException {
        return (byte[]) invoke("getLegend", byte[].class, sMapName, szGrouping);
    }

    /**
     * The layer id comes before the map name here, unlike the map-first order of most operations
     * in this stub.
     */
    public void showCenter(String szLayerId, String sMapName, String szMark, String szType) throws RemoteException {
        invoke("showCenter", null, szLayerId, sMapName, szMark, szType);
    }
}
