/*
 * Stand-in for the remote map server's annotation service, not the real one: annotations are
 * features of label layers in the shared Record.
 */
package standin;

import java.util.Arrays;
import java.util.List;

import lone.com.korem.map.ws.client.AnnotationService;
import standin.Record.Feature;

public class AnnotationStandIn implements AnnotationService {

    private static final List<String> STYLES = Arrays.asList("pushpin", "pin", "star", "circles", "squares", "triangles", "diamond", "checker",
            "horizontalLines", "verticalLines", "forwardSlash", "backSlash", "verticalBrickWall", "horizontalBrickWall");

    private static final List<String> RADIUS_UNITS = Arrays.asList("feet", "miles", "meters", "kilometers");

    /** Adds the feature to the label layer with the attributes given in pairs (null ones left out), and answers the layer name. */
    private static String add(String mapName, String layerName, String name, double[] points, String... attributes) {
        Feature feature = Record.map(mapName).labelLayer(layerName).add(name, points);
        for (int i = 0; i < attributes.length; i += 2) {
            if (attributes[i + 1] != null) {
                feature.attributes.put(attributes[i], attributes[i + 1]);
            }
        }
        return layerName;
    }

    public String addPoint(String mapName, String layerName, String name, double x, double y, String label, String color, String style) {
        return addPoint(mapName, layerName, name, x, y, label, color, style, null);
    }

    public String addPoint(String mapName, String layerName, String name, double x, double y, String label, String color, String style, String size) {
        if (style != null && !STYLES.contains(style)) {
            throw Record.missing("point style", style);
        }
        return add(mapName, layerName, name, new double[] {x, y}, "label", label, "color", color, "style", style, "size", size);
    }

    public String addPolyline(String mapName, String layerName, String name, double[] points, String color, String label, String style) {
        return addPolyline(mapName, layerName, name, points, color, label, style, null);
    }

    public String addPolyline(String mapName, String layerName, String name, double[] points, String color, String label, String style, String width) {
        return add(mapName, layerName, name, points, "color", color, "label", label, "style", style, "width", width);
    }

    public String addRegion(String mapName, String layerName, String name, double[] points, String fillColor, String label, String borderColor) {
        return addRegion(mapName, layerName, name, points, fillColor, label, borderColor, null);
    }

    public String addRegion(String mapName, String layerName, String name, double[] points, String fillColor, String label, String borderColor, String style) {
        return add(mapName, layerName, name, points, "fill", fillColor, "label", label, "border", borderColor, "style", style);
    }

    public String addCircularRegion(String mapName, String layerName, String name, double centerX, double centerY, double radius, String fillColor, String label, String borderColor, String fontSize, String fontName) {
        return add(mapName, layerName, name, new double[] {centerX, centerY}, "radius", String.valueOf(radius), "fill", fillColor, "label", label, "border", borderColor, "fontSize", fontSize, "fontName", fontName);
    }

    public String addCircularRegion(String mapName, String layerName, String name, double centerX, double centerY, double radius, String fillColor, String label, String borderColor, String radiusUnits) {
        if (!RADIUS_UNITS.contains(radiusUnits)) {
            throw Record.missing("radius unit", radiusUnits);
        }
        return add(mapName, layerName, name, new double[] {centerX, centerY}, "radius", radius + " " + radiusUnits, "fill", fillColor, "label", label, "border", borderColor);
    }

    public void removeFeature(String mapName, String layerName, String name) {
        Record.map(mapName).layer(layerName).features.remove(Record.map(mapName).layer(layerName).feature(name));
    }
}
