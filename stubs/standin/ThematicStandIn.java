/*
 * Stand-in for the remote map server's thematic service, not the real one: themes are kept in the
 * maps of the shared Record, and legends and overviews are blank images.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import lone.com.korem.map.ws.client.ThematicService;
import standin.Record.Feature;
import standin.Record.Layer;
import standin.Record.Theme;

public class ThematicStandIn implements ThematicService {

    /** One ranged theme per field name, on the layer; answers their ids. */
    private static String[] ranged(String mapName, String[] fieldNames, String layerName, int numClass, int colorStartRGB, int colorEndRGB, String title, boolean reverse) {
        Record map = Record.map(mapName);
        map.layer(layerName);
        String[] ids = new String[fieldNames.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = map.addTheme("ranged", title, layerName, Record.colors(colorStartRGB, colorEndRGB, numClass, reverse));
        }
        return ids;
    }

    /** A theme on a chart layer named after the title, with the colours given as RGB ints. */
    private static String chart(String mapName, String title, int[] colors) {
        Record map = Record.map(mapName);
        map.add(title, false);
        List<String> chartColors = new ArrayList<String>();
        for (int color : colors) {
            chartColors.addAll(Record.colors(color, color, 1, false));
        }
        return map.addTheme("chart", title, title, chartColors);
    }

    /** An individual theme on the layer. */
    private static String individual(String mapName, String layerName, String title) {
        Record map = Record.map(mapName);
        map.layer(layerName);
        return map.addTheme("individual", title, layerName, new ArrayList<String>());
    }

    public byte[] getLegend(String mapName, String layerName, String themeId, int loneToolbarWidth, int loneToolbarHeight) {
        Record.map(mapName).theme(themeId);
        return Record.image("png", loneToolbarWidth, loneToolbarHeight);
    }

    public String[] createRangedTheme(String mapName, String[] fieldNames, String[] fieldTypes, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, String subTitle, boolean displayLabel, String shapePtsQuality, int symbolSize, String layerFilter, boolean reverse, int shapeSize, int[] styleType, boolean displayLegend) {
        return ranged(mapName, fieldNames, layerName, numClass, colorStartRGB, colorEndRGB, groupTitle, reverse);
    }

    public String[] createRangedTheme(String mapName, String fieldName, String fieldType, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, boolean displayLabel, String aSQL, int thematicId, String mapinfoSQLTheme, boolean reverse) {
        return ranged(mapName, new String[] {fieldName}, layerName, numClass, colorStartRGB, colorEndRGB, groupTitle, reverse);
    }

    public String createRangedTheme(String mapName, String fieldName, String fieldType, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, boolean displayLabel, String aSQL) {
        return ranged(mapName, new String[] {fieldName}, layerName, numClass, colorStartRGB, colorEndRGB, groupTitle, false)[0];
    }

    public void unlockFile(Object connId, String mapName) {
        Record map = Record.map(mapName);
        if (map.themes.isEmpty()) {
            throw Record.missing("theme in map", mapName);
        }
        map.settings.put("unlocked", String.valueOf(connId));
    }

    public String createIndividualTheme(String mapName, String layerName, String fieldName, String fieldType, String group1Title, String thematicTitle, String category1, String category2, boolean displayDefaultCateg, String defaultCategLabel) {
        return individual(mapName, layerName, thematicTitle);
    }

    public String[] createIndividualTheme(String mapName, String[] fieldNames, String[] fieldTypes, String layerName, String column2Title, String column3Title, String column4Title, String shapePtsQuality, boolean displayLabels, String aSQL, int thematicId, String mapinfoSQLTheme, boolean reverse) {
        String[] ids = new String[fieldNames.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = individual(mapName, layerName, layerName);
        }
        return ids;
    }

    public String createGradTheme(String mapName, String layerName, String fieldName, String fieldType, String colorStart, String colorEnd, String unit, String shapePtsQuality, String mapinfoSQLTheme, boolean reverse, int opacity, String themeTitle) {
        Record map = Record.map(mapName);
        map.layer(layerName);
        List<String> colors = new ArrayList<String>();
        colors.add(reverse ? colorEnd : colorStart);
        colors.add(reverse ? colorStart : colorEnd);
        return map.addTheme("graduated", themeTitle, layerName, colors);
    }

    public String[] createRangedThemeExt(String mapName, String[] fieldNames, String[] fieldTypes, String layerName, int numClass, int colorStartRGB, int colorEndRGB, double opacity, int method, String clrSchema, String units, String groupTitle, String subTitle, boolean displayLabel, String fromPeriod, int symbolSize, String periodThematicMethod, boolean reverse, int shapeSize, int[] styleType, boolean displayLegend) {
        return ranged(mapName, fieldNames, layerName, numClass, colorStartRGB, colorEndRGB, groupTitle, reverse);
    }

    public String[][] getColorDistribution(String mapName, String layerName) {
        List<String[]> distribution = new ArrayList<String[]>();
        for (Theme theme : Record.map(mapName).themes(layerName)) {
            for (int i = 0; theme.kind.equals("ranged") && i < theme.colors.size(); i++) {
                distribution.add(new String[] {String.valueOf(i), theme.colors.get(i)});
            }
        }
        return distribution.toArray(new String[0][]);
    }

    public byte[] getOverviewImage(String mapName, String layerName) {
        Record map = Record.map(mapName);
        return Record.image("png", map.imageWidth(), map.imageHeight());
    }

    public String[][] getThemesTitleInfos(String mapName) {
        List<Theme> themes = Record.map(mapName).themes;
        String[][] infos = new String[themes.size()][];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = new String[] {themes.get(i).id, themes.get(i).title};
        }
        return infos;
    }

    public String createBarChart(String mapName, String aSQL, Object[] args, String title, String title2, String units, int[] barColors, boolean sameScaleFlag) {
        return chart(mapName, title, barColors);
    }

    public String createAnnotationTABLayer(String mapName, String layerName, String[] labels, int[] types, String[][] values, double[][] pts, double[][] centroids, String[] tab_newName, int stringLengthMax, String percentage) {
        Layer layer = Record.map(mapName).add(layerName, true);
        for (int i = 0; i < labels.length; i++) {
            Feature feature = layer.add(labels[i], pts[i]);
            feature.attributes.put("type", String.valueOf(types[i]));
            feature.attributes.put("values", String.join(" ", values[i]));
        }
        return layer.name;
    }

    /** The mean x,y of the rows of the CSV data source where the field has the value; no such row throws. */
    public String getCentroid(String tabFullName, String field, String value, String reductionType) {
        List<String[]> rows = Record.csv(tabFullName);
        List<String> fields = Record.column(rows, field), xs = Record.column(rows, "x"), ys = Record.column(rows, "y");
        double x = 0, y = 0;
        int count = 0;
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).equals(value)) {
                x += Double.parseDouble(xs.get(i));
                y += Double.parseDouble(ys.get(i));
                count++;
            }
        }
        if (count == 0) {
            throw Record.missing(field + " value", value);
        }
        return x / count + "," + y / count;
    }

    public String createPieChart(String mapName, String aSQL, Object[] args, String title, String title2, String units, int[] sliceColors, int mapOpacity, boolean legend, boolean labels) {
        return chart(mapName, title, sliceColors);
    }

    public String createIndividualThemeWithCustomSymbol(String mapName, String layerName, String fieldName, String fieldType, String group1Title, String thematicTitle, String category1, boolean displayDefaultCateg, String defaultCategLabel, String customSymbol, boolean useCustomSymbol) {
        return individual(mapName, layerName, thematicTitle);
    }
}
