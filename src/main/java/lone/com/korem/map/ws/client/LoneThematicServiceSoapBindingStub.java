/*
 * Builds thematic maps, charts and annotation layers on a named map over SOAP, and fetches their
 * legends, colors, titles and images. Each method passes its arguments, primitives boxed, in
 * declared order to the inherited invoke under its own Java name, then casts the answer converted
 * to the String, array or byte[] type given. createRangedTheme and createIndividualTheme each send
 * one operation name for overloads with different argument counts. unlockFile passes a null return
 * type, so invoke answers null and nothing is cast.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the thematic port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneThematicServiceSoapBindingStub extends LoneSoapBindingStub implements ThematicService {

    public LoneThematicServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    /**
     * The legend comes back as raw image bytes converted to byte[]; callers decode them as an
     * image of the width and height sent.
     */
    public byte[] getLegend(String mapName, String layerName, String themeId, int loneToolbarWidth, int loneToolbarHeight) throws RemoteException {
        return (byte[]) invoke("getLegend", byte[].class, mapName, layerName, themeId, loneToolbarWidth, loneToolbarHeight);
    }

    /**
     * Twenty-one arguments; the two String arrays pair field names with field types by index,
     * colors are packed 0xRRGGBB ints such as 0x0000FF for blue, and the answer is an array of
     * theme ids.
     */
    public String[] createRangedTheme(String mapName, String[] fieldNames, String[] fieldTypes, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, String subTitle, boolean displayLabel, String shapePtsQuality, int symbolSize, String layerFilter, boolean reverse, int shapeSize, int[] styleType, boolean displayLegend) throws RemoteException {
        return (String[]) invoke("createRangedTheme", String[].class, mapName, fieldNames, fieldTypes, layerName, numClass, colorStartRGB, colorEndRGB, opacity, method, clrSchema, units, groupTitle, subTitle, displayLabel, shapePtsQuality, symbolSize, layerFilter, reverse, shapeSize, styleType, displayLegend);
    }

    /**
     * Same operation name with seventeen arguments: a theme id and a second SQL string follow
     * aSQL, and the answer is an array.
     */
    public String[] createRangedTheme(String mapName, String fieldName, String fieldType, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, boolean displayLabel, String aSQL, int thematicId, String mapinfoSQLTheme, boolean reverse) throws RemoteException {
        return (String[]) invoke("createRangedTheme", String[].class, mapName, fieldName, fieldType, layerName, numClass, colorStartRGB, colorEndRGB, opacity, method, clrSchema, units, groupTitle, displayLabel, aSQL, thematicId, mapinfoSQLTheme, reverse);
    }

    /**
     * Fourteen arguments, the fewest of the three; the answer is a single theme id.
     */
    public String createRangedTheme(String mapName, String fieldName, String fieldType, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, boolean displayLabel, String aSQL) throws RemoteException {
        return (String) invoke("createRangedTheme", String.class, mapName, fieldName, fieldType, layerName, numClass, colorStartRGB, colorEndRGB, opacity, method, clrSchema, units, groupTitle, displayLabel, aSQL);
    }

    /**
     * connId is declared as Object, so Axis picks its XML type from the runtime class of each
     * value passed; the null return type makes invoke skip conversion.
     */
    public void unlockFile(Object connId, String mapName) throws RemoteException {
        invoke("unlockFile", null, connId, mapName);
    }

    /**
     * Ten arguments answering one id; the overload below sends thirteen and answers an array.
     */
    public String createIndividualTheme(String mapName, String layerName, String fieldName, String fieldType, String group1Title, String thematicTitle, String category1, String category2, boolean displayDefaultCateg, String defaultCategLabel) throws RemoteException {
        return (String) invoke("createIndividualTheme", String.class, mapName, layerName, fieldName, fieldType, group1Title, thematicTitle, category1, category2, displayDefaultCateg, defaultCategLabel);
    }

    /**
     * Field names and field types are parallel arrays; no title argument is sent for the theme
     * itself.
     */
    public String[] createIndividualTheme(String mapName, String[] fieldNames, String[] fieldTypes, String layerName, String column2Title, String column3Title, String column4Title, String shapePtsQuality, boolean displayLabels, String aSQL, int thematicId, String mapinfoSQLTheme, boolean reverse) throws RemoteException {
        return (String[]) invoke("createIndividualTheme", String[].class, mapName, fieldNames, fieldTypes, layerName, column2Title, column3Title, column4Title, shapePtsQuality, displayLabels, aSQL, thematicId, mapinfoSQLTheme, reverse);
    }

    /**
     * Unlike the ranged themes, colors go as strings and opacity as an int rather than a double.
     */
    public String createGradTheme(String mapName, String layerName, String fieldName, String fieldType, String colorStart, String colorEnd, String unit, String shapePtsQuality, String mapinfoSQLTheme, boolean reverse, int opacity, String themeTitle) throws RemoteException {
        return (String) invoke("createGradTheme", String.class, mapName, layerName, fieldName, fieldType, colorStart, colorEnd, unit, shapePtsQuality, mapinfoSQLTheme, reverse, opacity, themeTitle);
    }

    /**
     * Same twenty-one-argument shape as the first createRangedTheme, but under its own operation
     * name, with fromPeriod and periodThematicMethod where that one sends shapePtsQuality and
     * layerFilter.
     */
    public String[] createRangedThemeExt(String mapName, String[] fieldNames, String[] fieldTypes, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, String subTitle, boolean displayLabel, String fromPeriod, int symbolSize, String periodThematicMethod, boolean reverse, int shapeSize, int[] styleType, boolean displayLegend) throws RemoteException {
        return (String[]) invoke("createRangedThemeExt", String[].class, mapName, fieldNames, fieldTypes, layerName, numClass, colorStartRGB, colorEndRGB, opacity, method, clrSchema, units, groupTitle, subTitle, displayLabel, fromPeriod, symbolSize, periodThematicMethod, reverse, shapeSize, styleType, displayLegend);
    }

    /**
     * The answer is converted to rows of strings, one row per entry.
     */
    public String[][] getColorDistribution(String mapName, String layerName) throws RemoteException {
        return (String[][]) invoke("getColorDistribution", String[][].class, mapName, layerName);
    }

    /**
     * Image bytes for the layer, converted to byte[].
     */
    public byte[] getOverviewImage(String mapName, String layerName) throws RemoteException {
        return (byte[]) invoke("getOverviewImage", byte[].class, mapName, layerName);
    }

    /**
     * Rows of theme id and title for the map.
     */
    public String[][] getThemesTitleInfos(String mapName) throws RemoteException {
        return (String[][]) invoke("getThemesTitleInfos", String[][].class, mapName);
    }

    /**
     * Each element of args is serialized by its own runtime type; bar colors are packed 0xRRGGBB
     * ints.
     */
    public String createBarChart(String mapName, String aSQL, Object[] args, String title, String title2, String units, int[] barColors, boolean sameScaleFlag) throws RemoteException {
        return (String) invoke("createBarChart", String.class, mapName, aSQL, args, title, title2, units, barColors, sameScaleFlag);
    }

    /**
     * The two-dimensional arrays go as arrays of arrays, and the answer is a single String.
     */
    public String createAnnotationTABLayer(String mapName, String layerName, String[] labels, int[] types, String[][] values, double[][] pts, double[][] centroids, String[] tab_newName, int stringLengthMax, String percentage) throws RemoteException {
        return (String) invoke("createAnnotationTABLayer", String.class, mapName, layerName, labels, types, values, pts, centroids, tab_newName, stringLengthMax, percentage);
    }

    /**
     * The first argument is a file path that the server opens itself.
     */
    public String getCentroid(String tabFullName, String field, String value, String reductionType) throws RemoteException {
        return (String) invoke("getCentroid", String.class, tabFullName, field, value, reductionType);
    }

    /**
     * Slice colors are packed ints and mapOpacity an int, after the same leading arguments as
     * createBarChart.
     */
    public String createPieChart(String mapName, String aSQL, Object[] args, String title, String title2, String units, int[] sliceColors, int mapOpacity, boolean legend, boolean labels) throws RemoteException {
        return (String) invoke("createPieChart", String.class, mapName, aSQL, args, title, title2, units, sliceColors, mapOpacity, legend, labels);
    }

    /**
     * Eleven arguments ending with the symbol name and the flag that turns it on.
     */
    public String createIndividualThemeWithCustomSymbol(String mapName, String layerName, String fieldName, String fieldType, String group1Title, String thematicTitle, String category1, boolean displayDefaultCateg, String defaultCategLabel, String customSymbol, boolean useCustomSymbol) throws RemoteException {
        return (String) invoke("createIndividualThemeWithCustomSymbol", String.class, mapName, layerName, fieldName, fieldType, group1Title, thematicTitle, category1, displayDefaultCateg, defaultCategLabel, customSymbol, useCustomSymbol);
    }
}
