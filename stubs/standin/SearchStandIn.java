/*
 * Stand-in for the remote map server's search service, not the real one: it searches the features
 * of a session's map in the shared Record.
 */
package standin;

import java.util.List;

import lone.com.korem.map.ws.client.SearchService;
import lone.com.korem.map.ws.search.SearchConfig;
import lone.com.korem.map.ws.search.client.SearchResult;

public class SearchStandIn implements SearchService {

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y, int tolerance) {
        return searchAtPoint(mapInstanceKey, x, y, null, tolerance);
    }

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y, SearchConfig config, int tolerance) {
        Record.session(mapInstanceKey);
        List<String> found = Record.map(mapInstanceKey).near(x, y, tolerance, config == null ? null : config.getLayers());
        SearchResult result = new SearchResult();
        result.setFeatures(found.toArray(new String[found.size()]));
        return result;
    }

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y, SearchConfig config) {
        return searchAtPoint(mapInstanceKey, x, y, config, 3);
    }

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y) {
        return searchAtPoint(mapInstanceKey, x, y, null, 3);
    }
}
