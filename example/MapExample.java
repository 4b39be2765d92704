import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import lone.com.korem.map.ws.client.AnnotationService;
import lone.com.korem.map.ws.client.AnnotationServiceServiceLocator;
import lone.com.korem.map.ws.client.MapService;
import lone.com.korem.map.ws.client.MapServiceServiceLocator;
import lone.com.korem.map.ws.client.MappingSessionServiceServiceLocator;
import lone.com.korem.map.ws.client.SearchServiceServiceLocator;

/**
 * Example of the library: opens a mapping session on the map server whose services' base address
 * is the first argument, sets up its map, prints its info and what lies at the view's center, and
 * writes the map image to the PNG file named by the second argument.
 */
public class MapExample {

    public static void main(String[] args) throws Exception {
        // Each port address is this base with the port name appended as is, so the base needs its
        // trailing separator: a base ending in "/" gives that base followed by
        // LoneMappingSessionService. Fewer than two arguments throws
        // ArrayIndexOutOfBoundsException.
        String services = args[0];
        MappingSessionServiceServiceLocator sessionLocator = new MappingSessionServiceServiceLocator();
        sessionLocator.setLoneMappingSessionServiceEndpointAddress(services + "LoneMappingSessionService");
        MapServiceServiceLocator mapLocator = new MapServiceServiceLocator();
        mapLocator.setLoneMapServiceEndpointAddress(services + "LoneMapService");
        AnnotationServiceServiceLocator annotationLocator = new AnnotationServiceServiceLocator();
        annotationLocator.setLoneAnnotationServiceEndpointAddress(services + "LoneAnnotationService");
        SearchServiceServiceLocator searchLocator = new SearchServiceServiceLocator();
        searchLocator.setLoneSearchServiceEndpointAddress(services + "LoneSearchService");

        // The session's key names its copy of the project's map.
        String key = sessionLocator.getLoneMappingSessionService().createMapInstanceKey("demo");
        MapService map = mapLocator.getLoneMapService();
        // The search below uses the center of these pixel bounds, 400 / 2 = 200 and 300 / 2 = 150,
        // so the two places must change together.
        map.setDeviceBounds(key, 400, 300);
        map.setZoomAndCenter(key, 20, -73.6, 45.5);
        map.addDynamicLayer(key, "demo", "roads");
        AnnotationService annotations = annotationLocator.getLoneAnnotationService();
        // This point uses the same coordinates as the view's center, so it lands in the middle of
        // the image.
        annotations.addPoint(key, "notes", "office", -73.6, 45.5, "Office", "red", "star");

        System.out.print(map.getMapInfo(key));
        String[] found = searchLocator.getLoneSearchService().searchAtPoint(key, 200, 150).getFeatures();
        System.out.println("At the view's center: " + Arrays.toString(found));
        // Files.write creates the file or truncates an existing one.
        Files.write(Paths.get(args[1]), map.getImage(key, "png"));
        System.out.println("Wrote " + args[1]);
    }
}
