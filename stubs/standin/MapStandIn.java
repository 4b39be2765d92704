/*
 * Stand-in for the remote map server's map service, not the real one: it answers from the shared
 * in-memory Record and draws blank images.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import lone.com.korem.map.ws.client.MapService;
import standin.Record.Feature;
import standin.Record.Layer;

public class MapStandIn implements MapService {

    public String getNamedViews(String sMapName) {
        return Record.lines(Record.map(sMapName).namedViews);
    }

    public void setDeviceBounds(String sMapName, int iWidth, int iHeight) {
        Record map = Record.map(sMapName);
        map.width = iWidth;
        map.height = iHeight;
    }

    public String createAnnotationLayer(String sMapName, String sLayerName, String[] columnNames, int[] columnTypes, String[][] values, double[][] xCoords, double[][] yCoords, String[] labels, int count) {
        Layer layer = Record.map(sMapName).add(sLayerName, true);
        for (int i = 0; i < count; i++) {
            Feature feature = layer.add(labels[i], xCoords[i][0], yCoords[i][0]);
            for (int column = 0; column < columnNames.length; column++) {
                feature.attributes.put(columnNames[column], values[i][column]);
            }
        }
        return layer.name;
    }

    public void setZoomAndCenter(String sMapName, double dbZoomLevel, double dblCenterX, double dblCenterY) {
        Record map = Record.map(sMapName);
        map.zoom = dbZoomLevel;
        map.centerX = dblCenterX;
        map.centerY = dblCenterY;
        map.namedViews.add(dbZoomLevel + "," + dblCenterX + "," + dblCenterY);
    }

    public void setZoomAndCenter(String sMapName, double dbZoomLevel, double dblCenterX, double dblCenterY, String coordinateSystem, String unit) {
        setZoomAndCenter(sMapName, dbZoomLevel, dblCenterX, dblCenterY);
        setCenter(sMapName, dblCenterX, dblCenterY, coordinateSystem);
        setZoom(sMapName, dbZoomLevel, unit);
    }

    public String getMapDesc(String sMapDefinition) {
        return getMapInfo(sMapDefinition);
    }

    public double getZoom(String mapName, String unit) {
        return getZoom(mapName);
    }

    public String getCenter(String mapName, String coordSys) {
        return getCenter(mapName);
    }

    public void setCenter(String mapName, double x, double y, String coordSys) {
        setCenter(mapName, x, y);
        Record.map(mapName).settings.put("centerCoordSys", coordSys);
    }

    public void setZoom(String mapName, double zoom, String unit) {
        setZoom(mapName, zoom);
        Record.map(mapName).settings.put("zoomUnit", unit);
    }

    public void toStream(Object img, Object imageBytes, String format) {
        try {
            if (!ImageIO.write(ImageIO.read(new ByteArrayInputStream((byte[]) imageBytes)), format, new File((String) img))) {
                throw Record.missing("image format", format);
            }
        }
        catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addDynamicLayer(String sMapName, String workspace, String sLayerName) {
        Record.map(sMapName).add(sLayerName, false).settings.put("workspace", workspace);
    }

    public String[] addDynamicLayers(String sMapName, String workspace, String[] sLayerNames) {
        for (String layerName : sLayerNames) {
            addDynamicLayer(sMapName, workspace, layerName);
        }
        return sLayerNames;
    }

    public void addAnnotationLayer(String sMapName, String sLayerName, String sLabelFeatureClassName, String sGeometryPropertyName, String sLabelPropertyName) {
        Record.map(sMapName).add(sLayerName, true).settings.put("labels", sLabelFeatureClassName + " " + sGeometryPropertyName + " " + sLabelPropertyName);
    }

    public String addAnnotationLayerWithData(String sMapName, String workspace, String sLayerName, String dataSource, String table, String geomColumn, String lblColumn, boolean visible) {
        Layer layer = Record.map(sMapName).add(sLayerName, true);
        layer.visible = visible;
        layer.settings.put("data", dataSource + " " + table + " " + geomColumn + " " + lblColumn);
        return layer.name;
    }

    public void addFilteredLayer(String sMapName, String workspace, String sLayerName, String[] columns, String[] operators, String[] values, int index) {
        addFilteredLayer(sMapName, workspace, sLayerName, columns, operators, values, null, index);
    }

    public void addFilteredLayer(String sMapName, String workspace, String sLayerName, String[] columns, String[] operators, String[] values, String[] conjunctions, int index) {
        StringBuilder filter = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                filter.append(' ').append(conjunctions == null || i > conjunctions.length ? "and" : conjunctions[i - 1]).append(' ');
            }
            filter.append(columns[i]).append(' ').append(operators[i]).append(' ').append(values[i]);
        }
        Record.map(sMapName).add(sLayerName, index, false).settings.put("filter", filter.toString());
    }

    public double zoomToGeography(String mapName, String geographyName, String fieldName, String value, double zoomBuffer) {
        Record map = Record.map(mapName);
        map.zoom += 2 * zoomBuffer;
        map.settings.put("geography", geographyName + " " + fieldName + "=" + value);
        return map.zoom;
    }

    public void setZoom(String mapName, double zoom) {
        Record.map(mapName).zoom = zoom;
    }

    public String getCenter(String mapName) {
        Record map = Record.map(mapName);
        return map.centerX + "," + map.centerY;
    }

    public void setCenter(String mapName, double x, double y) {
        Record map = Record.map(mapName);
        map.centerX = x;
        map.centerY = y;
    }

    public double getZoom(String mapName) {
        return Record.map(mapName).zoom;
    }

    public String getBounds(String mapName) {
        double[] bounds = Record.map(mapName).bounds();
        return bounds[0] + "," + bounds[1] + "," + bounds[2] + "," + bounds[3];
    }

    public void addLayer(String sMapName, String sLayerName, String sResourceId, int index) {
        Record.map(sMapName).add(sLayerName, index, false).settings.put("resource", sResourceId);
    }

    public void addLayer(String sMapName, String workspace, String sLayerName, String dataSource, String table, String geomColumn, int index) {
        Record.map(sMapName).add(sLayerName, index, false).settings.put("data", dataSource + " " + table + " " + geomColumn);
    }

    public void viewEntireSelection(String sMapName) {
        Record map = Record.map(sMapName);
        map.view(map.selection, "selection");
    }

    public String getMapInfo(String sMapName) {
        return Record.map(sMapName).info();
    }

    public String removeLayer(String sMapName, String sLayerName) {
        Record map = Record.map(sMapName);
        map.layers.remove(map.layer(sLayerName));
        return sLayerName;
    }

    public String getBounds(String mapName, String workspace) {
        return getBounds(mapName);
    }

    public void setBounds(String sMapName, double minX, double minY, double maxX, double maxY) {
        Record.map(sMapName).setBounds(minX, minY, maxX, maxY);
    }

    public void setBounds(String sMapName, double minX, double minY, double maxX, double maxY, String sCoordinateSystem) {
        setBounds(sMapName, minX, minY, maxX, maxY);
        Record.map(sMapName).settings.put("boundsCoordSys", sCoordinateSystem);
    }

    public void setDisplayCoordSys(String sMapName, String sCoordinateSystem) {
        Record.map(sMapName).settings.put("displayCoordSys", sCoordinateSystem);
    }

    public String getDisplayCoordSys(String sMapName) {
        return Record.map(sMapName).settings.get("displayCoordSys");
    }

    public void setNumericCoordSys(String sMapName, String sCoordinateSystem) {
        Record.map(sMapName).settings.put("numericCoordSys", sCoordinateSystem);
    }

    public void setWorkspaceProperty(String sMapName, String sPropertyName, String sProperty) {
        Record.map(sMapName).settings.put("property." + sPropertyName, sProperty);
    }

    public void setWorkspaceProperties(String sMapName, String sWorkspaceProperties) {
        Record.map(sMapName).settings.put("workspaceProperties", sWorkspaceProperties);
    }

    public byte[] getImage(String sMapName, String format, int width, int height, double dpi) {
        return getImage(sMapName, format, width, height);
    }

    public byte[] getImage(String sMapName, String format, int width, int height) {
        Record map = Record.map(sMapName);
        return Record.image(format, width > 0 ? width : map.imageWidth(), height > 0 ? height : map.imageHeight());
    }

    public byte[] getImage(String sMapName) {
        return getImage(sMapName, null, 0, 0);
    }

    public byte[] getImage(String sMapName, String format) {
        return getImage(sMapName, format, 0, 0);
    }

    public byte[] getImage(String sMapName, String format, int width, int height, String coordSys, String unit, int dpi, String bounds, String center, String[] layers) {
        return getImage(sMapName, format, width, height);
    }

    public byte[] getImage(String sMapName, int width, int height) {
        return getImage(sMapName, null, width, height);
    }

    public void setVisibilities(String sMapName, String[] sLayerNames, boolean[] visibleStates, boolean[] selectableStates) {
        Record map = Record.map(sMapName);
        for (int i = 0; i < sLayerNames.length; i++) {
            map.layer(sLayerNames[i]).visible = visibleStates[i];
            map.layer(sLayerNames[i]).selectable = selectableStates[i];
        }
    }

    public void setDistanceUnits(String sMapName, String eUnits) {
        Record.map(sMapName).settings.put("distanceUnits", eUnits);
    }

    public void viewEntireSelection(String sMapName, double actualWidth, double actualHeight) {
        setDeviceBounds(sMapName, (int) actualWidth, (int) actualHeight);
        viewEntireSelection(sMapName);
    }

    public String searchFeatureHotlink(String sMapName, int x, int y) {
        Record map = Record.map(sMapName);
        double[] point = map.point(x, y);
        return point[0] + "," + point[1] + "\n" + Record.lines(map.near(x, y, 1, null));
    }

    public String getOverlays(String sMapName) {
        return getOverlays(sMapName, false, false);
    }

    public String getOverlays(String sMapName, boolean includeHidden, boolean includeLabels) {
        List<String> overlays = new ArrayList<String>();
        for (Layer layer : Record.map(sMapName).layers) {
            if ((layer.visible || includeHidden) && (!layer.label || includeLabels)) {
                overlays.add(layer.name);
            }
        }
        return Record.lines(overlays);
    }

    public String[] getLayersIdByName(String sMapName, String sLayerLegendName) {
        List<String> ids = new ArrayList<String>();
        for (Layer layer : Record.map(sMapName).layers) {
            if (sLayerLegendName.equals(layer.name)) {
                ids.add(layer.id);
            }
        }
        return ids.toArray(new String[ids.size()]);
    }

    public byte[] getThematicLegendImage(String runtimeMap, String legendName) {
        return Record.image("png", 200, 20 * Math.max(1, Record.map(runtimeMap).theme(legendName).colors.size()));
    }

    public byte[] getLegend(String sMapName, String szGrouping) {
        int visible = 0;
        for (Layer layer : Record.map(sMapName).layers) {
            visible += layer.visible ? 1 : 0;
        }
        return Record.image("png", 200, 20 * Math.max(1, visible));
    }

    public void showCenter(String szLayerId, String sMapName, String szMark, String szType) {
        Record map = Record.map(sMapName);
        for (Layer layer : map.layers) {
            if (layer.id.equals(szLayerId)) {
                layer.add(szMark, map.centerX, map.centerY).attributes.put("type", szType);
                map.settings.put("mark." + szMark, szType + " " + map.centerX + "," + map.centerY);
                return;
            }
        }
        throw Record.missing("layer id " + szLayerId + " in map", sMapName);
    }
}
