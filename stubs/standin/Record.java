/*
 * Stand-in for the remote map server, not the real one: the in-memory record of maps that every
 * stand-in service shares. It renders nothing and holds no real geography; it keeps what the calls
 * send and answers from that.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class Record implements Serializable {

    /** The maps by name, each made by the first call that names it. */
    static final Map<String, Record> MAPS = new LinkedHashMap<String, Record>();

    /** The mapping sessions by key. */
    static final Map<String, Session> SESSIONS = new LinkedHashMap<String, Session>();

    static synchronized Record map(String name) {
        Record map = MAPS.get(name);
        if (map == null) {
            map = new Record(name);
            MAPS.put(name, map);
        }
        return map;
    }

    static synchronized Session session(String key) {
        Session session = SESSIONS.get(key);
        if (session == null || session.released) {
            throw missing("session key", key);
        }
        return session;
    }

    static IllegalArgumentException missing(String what, String name) {
        return new IllegalArgumentException("no " + what + " " + name);
    }

    static String lines(List<?> items) {
        StringBuilder text = new StringBuilder();
        for (Object item : items) {
            text.append(item).append('\n');
        }
        return text.toString();
    }

    /** A blank image in the format asked, PNG when none; an unknown format throws. */
    static byte[] image(String format, int width, int height) {
        String name = format == null ? "png" : format.toLowerCase();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            if (!ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), name, bytes)) {
                throw missing("image format", format);
            }
        }
        catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The rows of a CSV data source, the column names first; a blank line is no row. */
    static List<String[]> csv(String path) {
        List<String[]> rows = new ArrayList<String[]>();
        try {
            for (String line : Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8)) {
                if (!line.isEmpty()) {
                    rows.add(line.split(",", -1));
                }
            }
        }
        catch (IOException e) {
            throw missing("data source file", path);
        }
        return rows;
    }

    /** The column's values in the rows after the first; an unknown column throws. */
    static List<String> column(List<String[]> rows, String columnName) {
        int index = Arrays.asList(rows.get(0)).indexOf(columnName);
        if (index < 0) {
            throw missing("column", columnName);
        }
        List<String> values = new ArrayList<String>();
        for (String[] row : rows.subList(1, rows.size())) {
            values.add(row[index]);
        }
        return values;
    }

    /** int when every value is an integer, double when every value is a number, else string. */
    static String type(List<String> values) {
        boolean integers = true;
        for (String value : values) {
            if (!value.matches("-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) {
                return "string";
            }
            integers &= value.matches("-?\\d+");
        }
        return integers ? "int" : "double";
    }

    /** count colours "r:g:b" from start to end (RGB ints), in reverse order when asked. */
    static List<String> colors(int start, int end, int count, boolean reverse) {
        List<String> colors = new ArrayList<String>();
        for (int i = 0; i < count; i++) {
            double step = count > 1 ? (double) i / (count - 1) : 0;
            StringBuilder color = new StringBuilder();
            for (int shift = 16; shift >= 0; shift -= 8) {
                int from = start >> shift & 255, to = end >> shift & 255;
                color.append(shift == 16 ? "" : ":").append(Math.round(from + (to - from) * step));
            }
            colors.add(color.toString());
        }
        if (reverse) {
            Collections.reverse(colors);
        }
        return colors;
    }

    static byte[] serialize(Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
        }
        catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** A deep copy of this map under another name. */
    Record copy(String newName) {
        try {
            Record copy = (Record) new ObjectInputStream(new ByteArrayInputStream(serialize(this))).readObject();
            copy.name = newName;
            return copy;
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String name;
    int width, height, lastId;
    double zoom, centerX, centerY;
    /** What the calls set that is kept as given: coordinate systems, units, properties, ... */
    final Map<String, String> settings = new LinkedHashMap<String, String>();
    final List<String> namedViews = new ArrayList<String>();
    final List<Layer> layers = new ArrayList<Layer>();
    final List<Feature> selection = new ArrayList<Feature>();
    final Map<String, Selection> selections = new LinkedHashMap<String, Selection>();
    final Map<String, String> geofences = new LinkedHashMap<String, String>();
    final List<Theme> themes = new ArrayList<Theme>();

    Record(String name) {
        this.name = name;
    }

    double ratio() {
        return width > 0 ? (double) height / width : 1;
    }

    /** minX,minY,maxX,maxY of the view. */
    double[] bounds() {
        return new double[] {centerX - zoom / 2, centerY - zoom * ratio() / 2, centerX + zoom / 2, centerY + zoom * ratio() / 2};
    }

    void setBounds(double minX, double minY, double maxX, double maxY) {
        centerX = (minX + maxX) / 2;
        centerY = (minY + maxY) / 2;
        zoom = maxX - minX;
    }

    /** The box minX,minY,maxX,maxY widened to the x,y pairs of the points; a null box is none yet. */
    static double[] box(double[] points, double[] box) {
        for (int i = 0; i + 1 < points.length; i += 2) {
            double x = points[i], y = points[i + 1];
            box = box == null ? new double[] {x, y, x, y} : new double[] {Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y)};
        }
        return box;
    }

    /** Sets the view to the bounding box of the points of the features; none throws. */
    void view(List<Feature> features, String what) {
        double[] box = null;
        for (Feature feature : features) {
            box = box(feature.points, box);
        }
        if (box == null) {
            throw missing(what + " in map", name);
        }
        setBounds(box[0], box[1], box[2], box[3]);
    }

    int imageWidth() {
        return width > 0 ? width : 640;
    }

    int imageHeight() {
        return height > 0 ? height : 480;
    }

    /** The map coordinates of the image pixel x, y. */
    double[] point(int x, int y) {
        double pixel = zoom / imageWidth();
        return new double[] {centerX - zoom / 2 + x * pixel, centerY + pixel * imageHeight() / 2 - y * pixel};
    }

    /** The features of the named layers (all when null) that have a point within tolerance pixels of the pixel x, y. */
    List<String> near(int x, int y, int tolerance, String[] layerNames) {
        double[] at = point(x, y);
        return search(new double[] {at[0], at[1], at[0], at[1]}, tolerance * zoom / imageWidth(), layerNames == null ? null : Arrays.asList(layerNames));
    }

    /** The features of the named layers (all when null) that have a point inside the box widened by margin, as layer/feature. */
    List<String> search(double[] box, double margin, List<String> layerNames) {
        List<String> found = new ArrayList<String>();
        for (Layer layer : layers) {
            if (layerNames == null || layerNames.contains(layer.name)) {
                for (Feature feature : layer.within(box, margin)) {
                    found.add(layer.name + "/" + feature.name);
                }
            }
        }
        return found;
    }

    /** The first layer of that name, or null. */
    Layer find(String layerName) {
        for (Layer layer : layers) {
            if (layerName.equals(layer.name)) {
                return layer;
            }
        }
        return null;
    }

    Layer layer(String layerName) {
        Layer layer = find(layerName);
        if (layer == null) {
            throw missing("layer " + layerName + " in map", name);
        }
        return layer;
    }

    /** The layer of that name, added as a label layer when missing. */
    Layer labelLayer(String layerName) {
        Layer layer = find(layerName);
        return layer != null ? layer : add(layerName, true);
    }

    /** Adds a theme with a new id and answers the id. */
    String addTheme(String kind, String title, String layerName, List<String> colors) {
        Theme theme = new Theme("T" + ++lastId, kind, title, layerName, colors);
        themes.add(theme);
        return theme.id;
    }

    /** The themes of the layer, in the order they were added. */
    List<Theme> themes(String layerName) {
        List<Theme> layerThemes = new ArrayList<Theme>();
        for (Theme theme : themes) {
            if (layerName.equals(theme.layer)) {
                layerThemes.add(theme);
            }
        }
        return layerThemes;
    }

    /** The features of all the layers. */
    List<Feature> features() {
        List<Feature> features = new ArrayList<Feature>();
        for (Layer layer : layers) {
            features.addAll(layer.features);
        }
        return features;
    }

    /** Adds a layer at index, clamped to the list. */
    Layer add(String layerName, int index, boolean label) {
        Layer layer = new Layer(layerName, "L" + ++lastId, label);
        layers.add(Math.max(0, Math.min(index, layers.size())), layer);
        return layer;
    }

    Layer add(String layerName, boolean label) {
        return add(layerName, layers.size(), label);
    }

    Theme theme(String title) {
        for (Theme theme : themes) {
            if (title.equals(theme.title) || theme.id.equals(title)) {
                return theme;
            }
        }
        throw missing("theme " + title + " in map", name);
    }

    String info() {
        List<String> info = new ArrayList<String>();
        info.add("name=" + name);
        info.add("device=" + width + "x" + height);
        info.add("zoom=" + zoom);
        info.add("center=" + centerX + "," + centerY);
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            info.add(setting.getKey() + "=" + setting.getValue());
        }
        for (Layer layer : layers) {
            info.add("layer=" + layer.name + " id=" + layer.id + " visible=" + layer.visible + " selectable=" + layer.selectable + " label=" + layer.label + " features=" + layer.features.size() + " " + layer.settings);
            for (Feature feature : layer.features) {
                info.add("feature=" + layer.name + "/" + feature.name + feature);
            }
        }
        for (Map.Entry<String, Selection> selection : selections.entrySet()) {
            info.add("selection=" + selection.getKey() + " rendition=" + selection.getValue().rendition + " size=" + selection.getValue().features.size());
        }
        for (Map.Entry<String, String> geofence : geofences.entrySet()) {
            info.add("geofence=" + geofence.getKey() + " " + geofence.getValue());
        }
        for (Theme theme : themes) {
            info.add("theme=" + theme.id + " " + theme.kind + " title=" + theme.title + " layer=" + theme.layer + " colors=" + theme.colors);
        }
        return lines(info);
    }

    static class Layer implements Serializable {
        String name;
        final String id;
        final boolean label;
        boolean visible = true, selectable = true;
        /** What the layer calls set: alias, query, binding, zoom range, ... */
        final Map<String, String> settings = new LinkedHashMap<String, String>();
        final List<Feature> features = new ArrayList<Feature>();

        Layer(String name, String id, boolean label) {
            this.name = name;
            this.id = id;
            this.label = label;
        }

        Feature feature(String featureName) {
            for (Feature feature : features) {
                if (feature.name.equals(featureName)) {
                    return feature;
                }
            }
            throw Record.missing("feature", name + "/" + featureName);
        }

        /** The features that have a point inside the box widened by margin. */
        List<Feature> within(double[] box, double margin) {
            List<Feature> found = new ArrayList<Feature>();
            for (Feature feature : features) {
                if (feature.within(box, margin)) {
                    found.add(feature);
                }
            }
            return found;
        }

        Feature add(String featureName, double... points) {
            Feature feature = new Feature(this, featureName, points);
            features.add(feature);
            return feature;
        }
    }

    static class Feature implements Serializable {
        final Layer layer;
        final String name;
        final double[] points;
        final Map<String, String> attributes = new LinkedHashMap<String, String>();

        Feature(Layer layer, String name, double[] points) {
            this.layer = layer;
            this.name = name;
            this.points = points;
        }

        /** True when a point lies inside the box minX,minY,maxX,maxY widened by margin. */
        boolean within(double[] box, double margin) {
            for (int i = 0; i + 1 < points.length; i += 2) {
                if (points[i] >= box[0] - margin && points[i] <= box[2] + margin && points[i + 1] >= box[1] - margin && points[i + 1] <= box[3] + margin) {
                    return true;
                }
            }
            return false;
        }

        /** The distance from x, y to the nearest point. */
        double distance(double x, double y) {
            double distance = Double.POSITIVE_INFINITY;
            for (int i = 0; i + 1 < points.length; i += 2) {
                distance = Math.min(distance, Math.hypot(points[i] - x, points[i + 1] - y));
            }
            return distance;
        }

        /** The points and attributes, each after a space. */
        public String toString() {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i + 1 < points.length; i += 2) {
                text.append(' ').append(points[i]).append(',').append(points[i + 1]);
            }
            return text.append(attributes.isEmpty() ? "" : " " + attributes).toString();
        }
    }

    static class Selection implements Serializable {
        final String rendition;
        final List<Feature> features;

        Selection(String rendition, List<Feature> features) {
            this.rendition = rendition;
            this.features = features;
        }
    }

    static class Theme implements Serializable {
        final String id, kind, title;
        String layer;
        final List<String> colors;

        Theme(String id, String kind, String title, String layer, List<String> colors) {
            this.id = id;
            this.kind = kind;
            this.title = title;
            this.layer = layer;
            this.colors = colors;
        }
    }

    static class Session {
        final String project, id;
        final byte[] projectAtCopy;
        boolean released;

        Session(String project, String id, byte[] projectAtCopy) {
            this.project = project;
            this.id = id;
            this.projectAtCopy = projectAtCopy;
        }
    }
}
