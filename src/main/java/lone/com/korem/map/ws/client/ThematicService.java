/*
 * Declares the remote operations that the thematic SOAP stub exposes to callers. Every method
 * declares RemoteException, so each call can fail with a checked transport error that callers must
 * handle. Several names are overloaded, and since Java picks an overload from the argument list,
 * each one is a separate operation with its own parameter order and return type.
 */
package lone.com.korem.map.ws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ThematicService extends Remote {
    public byte[] getLegend(String mapName, String layerName, String themeId, int loneToolbarWidth, int loneToolbarHeight) throws RemoteException;
    /**
     * createRangedTheme has three overloads. This 21-parameter form takes arrays of field names
     * and types and returns String[]. The next takes a single field in 17 parameters and also
     * returns String[]. The 14-parameter form returns one String.
     */
    public String[] createRangedTheme(String mapName, String[] fieldNames, String[] fieldTypes, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, String subTitle, boolean displayLabel, String shapePtsQuality, int symbolSize, String layerFilter, boolean reverse, int shapeSize, int[] styleType, boolean displayLegend) throws RemoteException;
    public String[] createRangedTheme(String mapName, String fieldName, String fieldType, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, boolean displayLabel, String aSQL, int thematicId, String mapinfoSQLTheme, boolean reverse) throws RemoteException;
    public String createRangedTheme(String mapName, String fieldName, String fieldType, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, boolean displayLabel, String aSQL) throws RemoteException;
    public void unlockFile(Object connId, String mapName) throws RemoteException;
    public String createIndividualTheme(String mapName, String layerName, String fieldName, String fieldType, String group1Title, String thematicTitle, String category1, String category2, boolean displayDefaultCateg, String defaultCategLabel) throws RemoteException;
    /**
     * Unlike the 10-parameter form above, which returns one String, this form takes field arrays.
     * It ends with the same aSQL, thematicId, mapinfoSQLTheme, reverse sequence as the
     * 17-parameter createRangedTheme.
     */
    public String[] createIndividualTheme(String mapName, String[] fieldNames, String[] fieldTypes, String layerName, String column2Title, String column3Title, String column4Title, String shapePtsQuality, boolean displayLabels, String aSQL, int thematicId, String mapinfoSQLTheme, boolean reverse) throws RemoteException;
    /**
     * Opacity is an int here but a double in createRangedTheme, and the colours are strings rather
     * than RGB ints.
     */
    public String createGradTheme(String mapName, String layerName, String fieldName, String fieldType, String colorStart, String colorEnd, String unit, String shapePtsQuality, String mapinfoSQLTheme, boolean reverse, int opacity, String themeTitle) throws RemoteException;
    /**
     * Same 21-parameter layout as the array form of createRangedTheme, except that fromPeriod and
     * periodThematicMethod sit where shapePtsQuality and layerFilter do.
     */
    public String[] createRangedThemeExt(String mapName, String[] fieldNames, String[] fieldTypes, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, String subTitle, boolean displayLabel, String fromPeriod, int symbolSize, String periodThematicMethod, boolean reverse, int shapeSize, int[] styleType, boolean displayLegend) throws RemoteException;
    public String[][] getColorDistribution(String mapName, String layerName) throws RemoteException;
    public byte[] getOverviewImage(String mapName, String layerName) throws RemoteException;
    public String[][] getThemesTitleInfos(String mapName) throws RemoteException;
    
    public String createBarChart(String mapName, String aSQL, Object[] args, String title, String title2, String units, int[] barColors, boolean sameScaleFlag) throws RemoteException;
    
    public String createAnnotationTABLayer(String mapName, String layerName, String[] labels, int[] types, String[][] values, double[][] pts, double[][] centroids, String[] tab_newName, int stringLengthMax, String percentage) throws RemoteException;
    
    public String getCentroid(String tabFullName, String field, String value, String reductionType) throws RemoteException;
    
    public String createPieChart(String mapName, String aSQL, Object[] args, String title, String title2, String units, int[] sliceColors, int mapOpacity, boolean legend, boolean labels) throws RemoteException;
    
    /**
     * Mirrors the 10-parameter createIndividualTheme without category2, and adds customSymbol and
     * useCustomSymbol at the end.
     */
    public String createIndividualThemeWithCustomSymbol(String mapName, String layerName, String fieldName, String fieldType, String group1Title, String thematicTitle, String category1, boolean displayDefaultCateg, String defaultCategLabel, String customSymbol, boolean useCustomSymbol) throws RemoteException;

}
