/*
 * Sends layer operations as remote calls through the inherited invoke. Each method passes the
 * operation name, the result class or null, and its arguments in declared order. It then casts the
 * reply to the declared type, so String, byte[] and double[][] replies must arrive in those types.
 * Every operation except removeTheme takes a workspace first. Several names are overloaded, and
 * the overloads are told apart only by the number and kind of arguments they send.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the layer port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneLayerServiceSoapBindingStub extends LoneSoapBindingStub implements LayerService {

    /**
     * Delegates to LoneSoapBindingStub, whose constructor raises any AxisFault.
     */
    public LoneLayerServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    public void setSelectable(String workspace, String layerName, boolean selectable) throws RemoteException {
        invoke("setSelectable", null, workspace, layerName, selectable);
    }

    public String getLayerDesc(String workspace, String layerName) throws RemoteException {
        return (String) invoke("getLayerDesc", String.class, workspace, layerName);
    }

    public void setAlias(String workspace, String layerName, String alias) throws RemoteException {
        invoke("setAlias", null, workspace, layerName, alias);
    }

    /**
     * The nine-argument bind adds id, geometry and label columns after the table; the six-argument
     * overload ends at the table.
     */
    public void bind(String workspace, String map, String layerName, String dataSource, String sdf, String table, String idColumn, String geomColumn, String lblColumn) throws RemoteException {
        invoke("bind", null, workspace, map, layerName, dataSource, sdf, table, idColumn, geomColumn, lblColumn);
    }

    public void bind(String workspace, String map, String layerName, String dataSource, String sdf, String table) throws RemoteException {
        invoke("bind", null, workspace, map, layerName, dataSource, sdf, table);
    }

    public String getData(String workspace, String layerName, boolean includeParameters) throws RemoteException {
        return (String) invoke("getData", String.class, workspace, layerName, includeParameters);
    }

    public void move(String workspace, String map, int position) throws RemoteException {
        invoke("move", null, workspace, map, position);
    }

    public void setZoomLayer(String workspace, String map, boolean zoom) throws RemoteException {
        invoke("setZoomLayer", null, workspace, map, zoom);
    }

    public void setQuery(String workspace, String map, String query) throws RemoteException {
        invoke("setQuery", null, workspace, map, query);
    }

    /**
     * The boolean visibility flag sits between the layer and the doc argument.
     */
    public void setLabelVisibility(String workspace, String lyr, boolean isVisible, String doc) throws RemoteException {
        invoke("setLabelVisibility", null, workspace, lyr, isVisible, doc);
    }

    public void removeTheme(String lyr, String theme) throws RemoteException {
        invoke("removeTheme", null, lyr, theme);
    }

    /**
     * iColorCount is boxed as an Integer after the theme name, and the reply is cast to byte[].
     */
    public byte[] createTheme(String workspace, String lyr, String doc, String theme, int iColorCount) throws RemoteException {
        return (byte[]) invoke("createTheme", byte[].class, workspace, lyr, doc, theme, iColorCount);
    }

    /**
     * This overload appends the layers string after allLayers; the other overload ends at
     * allLayers.
     */
    public String searchAtPoint(String workspace, String doc, String[] lyrArrs, double x, double y, boolean allLayers, String layers) throws RemoteException {
        return (String) invoke("searchAtPoint", String.class, workspace, doc, lyrArrs, x, y, allLayers, layers);
    }

    public String searchAtPoint(String workspace, String doc, String[] lyrArrs, double x, double y, boolean allLayers) throws RemoteException {
        return (String) invoke("searchAtPoint", String.class, workspace, doc, lyrArrs, x, y, allLayers);
    }

    public void setVisible(String workspace, String lyr, boolean isVisible) throws RemoteException {
        invoke("setVisible", null, workspace, lyr, isVisible);
    }

    /**
     * Sends one visibility flag alongside the whole array of layer names.
     */
    public void setLayerControlVisibility(String workspace, String[] layerName, boolean isVisible) throws RemoteException {
        invoke("setLayerControlVisibility", null, workspace, layerName, isVisible);
    }

    public void changeLayerId(String workspace, String oldLayerName, String newLayerName) throws RemoteException {
        invoke("changeLayerId", null, workspace, oldLayerName, newLayerName);
    }

    public byte[] getRangedThemeLegend(String workspace, String layerName, int index) throws RemoteException {
        return (byte[]) invoke("getRangedThemeLegend", byte[].class, workspace, layerName, index);
    }

    /**
     * The reply is cast straight to double[][]; its shape is not checked here.
     */
    public double[][] getPointLists(String workspace, String geomCol, String tableName, String idColumn, String resultColumns) throws RemoteException {
        return (double[][]) invoke("getPointLists", double[][].class, workspace, geomCol, tableName, idColumn, resultColumns);
    }

    /**
     * maxZoom is sent before minZoom, so passing them the other way sends the range reversed. The
     * overload below appends a unit.
     */
    public void setDisplayZoomRange(String workspace, String lyrName, double maxZoom, double minZoom) throws RemoteException {
        invoke("setDisplayZoomRange", null, workspace, lyrName, maxZoom, minZoom);
    }

    public void setDisplayZoomRange(String workspace, String lyrName, double maxZoom, double minZoom, String unit) throws RemoteException {
        invoke("setDisplayZoomRange", null, workspace, lyrName, maxZoom, minZoom, unit);
    }

    /**
     * values goes as an Object array, between the geometry column and the dataset name.
     */
    public String createPieChart(String workspace, String geomCol, Object[] values, String dataset) throws RemoteException {
        return (String) invoke("createPieChart", String.class, workspace, geomCol, values, dataset);
    }

    /**
     * ctrX, ctrY and bufferRadius lead, then the layer action, the field names, and the two flags
     * in declared order.
     */
    public String searchByRadius(String workspace, double ctrX, double ctrY, double bufferRadius, String lyrAction, String[] fields, boolean allLayers, boolean isPoly) throws RemoteException {
        return (String) invoke("searchByRadius", String.class, workspace, ctrX, ctrY, bufferRadius, lyrAction, fields, allLayers, isPoly);
    }

    public void setOverrideLabelTheme(String workspace, String pointLayer, String color) throws RemoteException {
        invoke("setOverrideLabelTheme", null, workspace, pointLayer, color);
    }

    public String getColumnDefinition(String workspace, String columnName) throws RemoteException {
        return (String) invoke("getColumnDefinition", String.class, workspace, columnName);
    }

    /**
     * setOverrideLabelTheme puts the layer before the color, while this method puts the color
     * before the layer name. Because both are strings, swapped arguments still compile.
     */
    public void setOverrideTheme(String workspace, String color, String layerName) throws RemoteException {
        invoke("setOverrideTheme", null, workspace, color, layerName);
    }

    /**
     * The three viewEntireLayer overloads share one operation name. They send the workspace with
     * either a mode, dpi and scale, or a map name, or a fit mode alone.
     */
    public void viewEntireLayer(String workspace, int mode, double dDpi, double scale) throws RemoteException {
        invoke("viewEntireLayer", null, workspace, mode, dDpi, scale);
    }

    public void viewEntireLayer(String workspace, String mapName) throws RemoteException {
        invoke("viewEntireLayer", null, workspace, mapName);
    }

    public void viewEntireLayer(String workspace, int intFitMode) throws RemoteException {
        invoke("viewEntireLayer", null, workspace, intFitMode);
    }

    public void addTheme(String workspace, String theme, String layer) throws RemoteException {
        invoke("addTheme", null, workspace, theme, layer);
    }

    /**
     * points goes as one flat double array, with isPoly as the last argument.
     */
    public String searchWithinRegion(String workspace, double[] points, String lyrAction, String[] fields, boolean allLayers, boolean isPoly) throws RemoteException {
        return (String) invoke("searchWithinRegion", String.class, workspace, points, lyrAction, fields, allLayers, isPoly);
    }
}
