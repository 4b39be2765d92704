/*
 * Stand-in for the remote map server's layer service, not the real one: the workspace argument
 * names the map of the shared Record whose layers it sets, searches and draws.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lone.com.korem.map.ws.client.LayerService;
import standin.Record.Feature;
import standin.Record.Layer;
import standin.Record.Theme;

public class LayerStandIn implements LayerService {

    private static Layer layer(String workspace, String layerName) {
        return Record.map(workspace).layer(layerName);
    }

    public void setSelectable(String workspace, String layerName, boolean selectable) {
        layer(workspace, layerName).selectable = selectable;
    }

    public String getLayerDesc(String workspace, String layerName) {
        Layer layer = layer(workspace, layerName);
        List<String> desc = new ArrayList<String>(Arrays.asList("name=" + layer.name, "id=" + layer.id, "visible=" + layer.visible,
                "selectable=" + layer.selectable, "label=" + layer.label, "features=" + layer.features.size()));
        for (Map.Entry<String, String> setting : layer.settings.entrySet()) {
            desc.add(setting.getKey() + "=" + setting.getValue());
        }
        for (Theme theme : Record.map(workspace).themes(layerName)) {
            desc.add("theme=" + theme.title);
        }
        return Record.lines(desc);
    }

    public void setAlias(String workspace, String layerName, String alias) {
        layer(workspace, layerName).settings.put("alias", alias);
    }

    public void bind(String workspace, String map, String layerName, String dataSource, String sdf, String table, String idColumn, String geomColumn, String lblColumn) {
        Layer layer = layer(workspace, layerName);
        layer.settings.put("dataSource", dataSource);
        layer.settings.put("table", table);
        layer.settings.put("bindParameters", map + " " + sdf + " " + idColumn + " " + geomColumn + " " + lblColumn);
    }

    public void bind(String workspace, String map, String layerName, String dataSource, String sdf, String table) {
        bind(workspace, map, layerName, dataSource, sdf, table, null, null, null);
    }

    public String getData(String workspace, String layerName, boolean includeParameters) {
        Map<String, String> settings = layer(workspace, layerName).settings;
        List<String> data = new ArrayList<String>(Arrays.asList(settings.get("dataSource"), settings.get("table")));
        if (includeParameters) {
            data.addAll(Arrays.asList(settings.get("bindParameters").split(" ")));
        }
        return Record.lines(data);
    }

    public void move(String workspace, String map, int position) {
        List<Layer> layers = Record.map(workspace).layers;
        Layer layer = layer(workspace, map);
        layers.remove(layer);
        layers.add(Math.max(0, Math.min(position, layers.size())), layer);
    }

    public void setZoomLayer(String workspace, String map, boolean zoom) {
        layer(workspace, map).settings.put("zoomLayer", String.valueOf(zoom));
    }

    public void setQuery(String workspace, String map, String query) {
        layer(workspace, map).settings.put("query", query);
    }

    public void setLabelVisibility(String workspace, String lyr, boolean isVisible, String doc) {
        layer(workspace, lyr).settings.put("labelVisible." + doc, String.valueOf(isVisible));
    }

    /** Removes the theme from the first layer of that name, in whichever map holds it. */
    public void removeTheme(String lyr, String theme) {
        synchronized (Record.class) {
            for (Record map : Record.MAPS.values()) {
                if (map.find(lyr) != null) {
                    for (Theme layerTheme : map.themes(lyr)) {
                        if (theme.equals(layerTheme.title)) {
                            map.themes.remove(layerTheme);
                            return;
                        }
                    }
                }
            }
        }
        throw Record.missing("theme " + theme + " of layer", lyr);
    }

    public byte[] createTheme(String workspace, String lyr, String doc, String theme, int iColorCount) {
        layer(workspace, lyr);
        Record.map(workspace).addTheme("layer", theme, lyr, Record.colors(0x000000, 0xFFFFFF, iColorCount, false));
        return Record.image("png", 200, 20 * Math.max(1, iColorCount));
    }

    public String searchAtPoint(String workspace, String doc, String[] lyrArrs, double x, double y, boolean allLayers, String layers) {
        List<String> layerNames = new ArrayList<String>(Arrays.asList(lyrArrs));
        layerNames.addAll(Arrays.asList(layers.split(",")));
        Record map = Record.map(workspace);
        return Record.lines(map.search(new double[] {x, y, x, y}, map.zoom / map.imageWidth(), allLayers ? null : layerNames));
    }

    public String searchAtPoint(String workspace, String doc, String[] lyrArrs, double x, double y, boolean allLayers) {
        return searchAtPoint(workspace, doc, lyrArrs, x, y, allLayers, "");
    }

    public void setVisible(String workspace, String lyr, boolean isVisible) {
        layer(workspace, lyr).visible = isVisible;
    }

    public void setLayerControlVisibility(String workspace, String[] layerName, boolean isVisible) {
        for (String name : layerName) {
            layer(workspace, name).settings.put("layerControl", String.valueOf(isVisible));
        }
    }

    public void changeLayerId(String workspace, String oldLayerName, String newLayerName) {
        for (Theme theme : Record.map(workspace).themes(oldLayerName)) {
            theme.layer = newLayerName;
        }
        layer(workspace, oldLayerName).name = newLayerName;
    }

    public byte[] getRangedThemeLegend(String workspace, String layerName, int index) {
        layer(workspace, layerName);
        List<Theme> themes = Record.map(workspace).themes(layerName);
        if (index < 0 || index >= themes.size()) {
            throw Record.missing("theme " + index + " of layer", layerName);
        }
        return Record.image("png", 200, 20 * Math.max(1, themes.get(index).colors.size()));
    }

    public double[][] getPointLists(String workspace, String geomCol, String tableName, String idColumn, String resultColumns) {
        List<Feature> features = layer(workspace, tableName).features;
        double[][] points = new double[features.size()][];
        for (int i = 0; i < points.length; i++) {
            points[i] = features.get(i).points;
        }
        return points;
    }

    public void setDisplayZoomRange(String workspace, String lyrName, double maxZoom, double minZoom) {
        layer(workspace, lyrName).settings.put("zoomRange", minZoom + "-" + maxZoom);
    }

    public void setDisplayZoomRange(String workspace, String lyrName, double maxZoom, double minZoom, String unit) {
        layer(workspace, lyrName).settings.put("zoomRange", minZoom + "-" + maxZoom + " " + unit);
    }

    public String createPieChart(String workspace, String geomCol, Object[] values, String dataset) {
        Layer chart = Record.map(workspace).add(dataset, false);
        chart.settings.put("geometry", geomCol);
        for (int i = 0; i < values.length; i++) {
            chart.add("slice" + (i + 1)).attributes.put("value", String.valueOf(values[i]));
        }
        return chart.name;
    }

    public String searchByRadius(String workspace, double ctrX, double ctrY, double bufferRadius, String lyrAction, String[] fields, boolean allLayers, boolean isPoly) {
        List<String> found = new ArrayList<String>();
        for (Layer layer : Record.map(workspace).layers) {
            for (Feature feature : layer.features) {
                if (feature.distance(ctrX, ctrY) <= bufferRadius) {
                    found.add(layer.name + "/" + feature.name);
                }
            }
        }
        return Record.lines(found);
    }

    public void setOverrideLabelTheme(String workspace, String pointLayer, String color) {
        layer(workspace, pointLayer).settings.put("overrideLabelTheme", color);
    }

    /** The column's name and type among the attributes of the features of the map's layers. */
    public String getColumnDefinition(String workspace, String columnName) {
        List<String> values = new ArrayList<String>();
        for (Feature feature : Record.map(workspace).features()) {
            if (feature.attributes.containsKey(columnName)) {
                values.add(feature.attributes.get(columnName));
            }
        }
        if (values.isEmpty()) {
            throw Record.missing("column", columnName);
        }
        return columnName + "\t" + Record.type(values);
    }

    public void setOverrideTheme(String workspace, String color, String layerName) {
        layer(workspace, layerName).settings.put("overrideTheme", color);
    }

    public void viewEntireLayer(String workspace, int mode, double dDpi, double scale) {
        viewEntireLayer(workspace, mode);
        Record.map(workspace).settings.put("dpi", String.valueOf(dDpi));
        Record.map(workspace).settings.put("scale", String.valueOf(scale));
    }

    public void viewEntireLayer(String workspace, String mapName) {
        Record map = Record.map(mapName);
        map.view(map.features(), "feature");
    }

    public void viewEntireLayer(String workspace, int intFitMode) {
        viewEntireLayer(workspace, workspace);
        Record.map(workspace).settings.put("fitMode", String.valueOf(intFitMode));
    }

    public void addTheme(String workspace, String theme, String layer) {
        layer(workspace, layer);
        Record.map(workspace).addTheme("layer", theme, layer, new ArrayList<String>());
    }

    public String searchWithinRegion(String workspace, double[] points, String lyrAction, String[] fields, boolean allLayers, boolean isPoly) {
        return Record.lines(Record.map(workspace).search(Record.box(points, null), 0, null));
    }
}
