package lone.com.korem.map.ws.search;

import java.io.Serializable;

/**
 * Options of a point search, sent as a bean by the search stub.
 */
public class SearchConfig implements Serializable {

    // The layers to search; all layers when null.
    private String[] layers;

    public String[] getLayers() {
        return layers;
    }

    public void setLayers(String[] layers) {
        this.layers = layers;
    }
}
