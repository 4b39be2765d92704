package lone.com.korem.map.ws.search.client;

import java.io.Serializable;

/**
 * Answer of a point search, received as a bean by the search stub.
 */
public class SearchResult implements Serializable {

    // What the search found.
    private String[] features;

    public String[] getFeatures() {
        return features;
    }

    public void setFeatures(String[] features) {
        this.features = features;
    }
}
