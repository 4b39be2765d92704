/*
 * Stand-in for the remote map server's feature set service, not the real one: each map of the
 * shared Record has a current selection and named selections of its features.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import lone.com.korem.map.ws.client.FeatureSetService;
import standin.Record.Feature;
import standin.Record.Layer;
import standin.Record.Selection;

public class FeatureSetStandIn implements FeatureSetService {

    /** The map that holds the named selection. */
    private static Record holder(String name) {
        synchronized (Record.class) {
            for (Record map : Record.MAPS.values()) {
                if (map.selections.containsKey(name)) {
                    return map;
                }
            }
        }
        throw Record.missing("selection", name);
    }

    /** The features, after those selected when appending, each once. */
    private static List<Feature> union(List<Feature> selected, List<Feature> features, boolean append) {
        List<Feature> union = new ArrayList<Feature>(append ? selected : new ArrayList<Feature>());
        for (Feature feature : features) {
            if (!union.contains(feature)) {
                union.add(feature);
            }
        }
        return union;
    }

    /** Makes the features the map's current selection, or adds them to it, and answers its size. */
    private static int select(Record map, List<Feature> features, boolean append) {
        List<Feature> selection = union(map.selection, features, append);
        map.selection.clear();
        map.selection.addAll(selection);
        return selection.size();
    }

    /** Keeps the features under the name, or adds them to those kept when appending. */
    private static void keep(Record map, String name, String rendition, List<Feature> features, boolean append) {
        Selection kept = map.selections.get(name);
        map.selections.put(name, new Selection(rendition, union(kept == null ? new ArrayList<Feature>() : kept.features, features, append)));
    }

    /** The features of the layer in the map's current selection. */
    private static List<Feature> selected(Record map, String layerName) {
        Layer layer = map.layer(layerName);
        List<Feature> features = new ArrayList<Feature>();
        for (Feature feature : map.selection) {
            if (feature.layer == layer) {
                features.add(feature);
            }
        }
        return features;
    }

    public void setSelectionAndRendition(String mapName, String layerName, String name, String rendition, boolean append) {
        Record map = Record.map(mapName);
        keep(map, name, rendition, selected(map, layerName), append);
    }

    public int getSelectionSize(String name) {
        return holder(name).selections.get(name).features.size();
    }

    public void removeSelection(String name) {
        holder(name).selections.remove(name);
    }

    public String setSelections(String mapName, String layerName, String[] names, Object[] renditions, boolean mapSystem) {
        Record map = Record.map(mapName);
        List<Feature> features = selected(map, layerName);
        for (int i = 0; i < names.length; i++) {
            keep(map, names[i], String.valueOf(renditions[i]), features, false);
        }
        map.add(layerName + "Selection", false).features.addAll(features);
        return layerName + "Selection";
    }

    public int setSelectionWithRegion(String mapName, String layerName, int[] regionIDs, boolean append) {
        Record map = Record.map(mapName);
        List<Feature> layerFeatures = map.layer(layerName).features, features = new ArrayList<Feature>();
        for (int id : regionIDs) {
            if (id < 1 || id > layerFeatures.size()) {
                throw Record.missing("feature id " + id + " in layer", layerName);
            }
            features.add(layerFeatures.get(id - 1));
        }
        return select(map, features, append);
    }

    public int setSelectionWithRegion(String mapName, String layerName, int[] regionIDs, boolean append, int defaultFillColor) {
        return setSelectionWithRegion(mapName, layerName, regionIDs, append);
    }

    public int setSelectionWithRegion(String mapName, String layerName, double[] coordinates, String regionType, boolean append) {
        Record map = Record.map(mapName);
        return select(map, map.layer(layerName).within(Record.box(coordinates, null), 0), append);
    }

    public void addSelectionAsLayer(String mapName, String name) {
        Record map = Record.map(mapName);
        map.add(name, false).features.addAll(holder(name).selections.get(name).features);
    }

    public void setSelection(String mapName, String rendition, String name, boolean append) {
        Record map = Record.map(mapName);
        keep(map, name, rendition, map.selection, append);
    }

    public String getSelection(String name, boolean includeHeader) {
        List<String> rows = new ArrayList<String>();
        if (includeHeader) {
            rows.add("layer,feature");
        }
        for (Feature feature : holder(name).selections.get(name).features) {
            rows.add(feature.layer.name + "," + feature.name);
        }
        return Record.lines(rows);
    }
}
