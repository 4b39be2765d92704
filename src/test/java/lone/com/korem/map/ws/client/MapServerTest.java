package lone.com.korem.map.ws.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;

import lone.com.korem.map.ws.search.SearchConfig;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job of the library through its locator and binding stub, over SOAP to the stand-in map server.
 */
public class MapServerTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private static MapService map;
    private static MappingSessionService sessions;
    private static ProjectService projects;
    private static SearchService search;
    private static SystemService system;

    @BeforeClass
    public static void ports() throws Exception {
        MapServiceServiceLocator mapLocator = new MapServiceServiceLocator();
        mapLocator.setLoneMapServiceEndpointAddress(SERVER.address("LoneMapService"));
        map = mapLocator.getLoneMapService();
        MappingSessionServiceServiceLocator sessionLocator = new MappingSessionServiceServiceLocator();
        sessionLocator.setLoneMappingSessionServiceEndpointAddress(SERVER.address("LoneMappingSessionService"));
        sessions = sessionLocator.getLoneMappingSessionService();
        ProjectServiceServiceLocator projectLocator = new ProjectServiceServiceLocator();
        projectLocator.setLoneProjectServiceEndpointAddress(SERVER.address("LoneProjectService"));
        projects = projectLocator.getLoneProjectService();
        SearchServiceServiceLocator searchLocator = new SearchServiceServiceLocator();
        searchLocator.setLoneSearchServiceEndpointAddress(SERVER.address("LoneSearchService"));
        search = searchLocator.getLoneSearchService();
        SystemServiceServiceLocator systemLocator = new SystemServiceServiceLocator();
        systemLocator.setLoneSystemServiceEndpointAddress(SERVER.address("LoneSystemService"));
        system = systemLocator.getLoneSystemService();
    }

    private static void assertLines(String text, String... lines) {
        for (String line : lines) {
            assertTrue(line + " in\n" + text, Arrays.asList(text.split("\n")).contains(line));
        }
    }

    private static void assertImage(byte[] image, String format, int width, int height) throws Exception {
        ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(image));
        assertEquals(format, ImageIO.getImageReaders(input).next().getFormatName().toLowerCase());
        BufferedImage read = ImageIO.read(new ByteArrayInputStream(image));
        assertEquals(width + "x" + height, read.getWidth() + "x" + read.getHeight());
    }

    @Test
    public void mapView() throws Exception {
        map.setDeviceBounds("view", 200, 100);
        map.setZoomAndCenter("view", 40, 10, 20);
        assertEquals(40, map.getZoom("view"), 0);
        assertEquals("10.0,20.0", map.getCenter("view"));
        assertEquals("-10.0,10.0,30.0,30.0", map.getBounds("view"));
        map.setBounds("view", 0, 0, 100, 80);
        assertEquals(100, map.getZoom("view", "km"), 0);
        assertEquals("50.0,40.0", map.getCenter("view", "epsg:4326"));
        assertEquals("0.0,15.0,100.0,65.0", map.getBounds("view", "ws"));
        map.setBounds("view", 0, 0, 10, 10, "epsg:3857");
        map.setZoom("view", 8);
        map.setCenter("view", 1, 2);
        assertEquals("-3.0,0.0,5.0,4.0", map.getBounds("view"));
        map.setZoom("view", 8, "mi");
        map.setCenter("view", 1, 2, "nad83");
        map.setZoomAndCenter("view", 60, 5, 6, "epsg:4326", "m");
        assertEquals("40.0,10.0,20.0\n60.0,5.0,6.0\n", map.getNamedViews("view"));
        map.setDisplayCoordSys("view", "epsg:4269");
        assertEquals("epsg:4269", map.getDisplayCoordSys("view"));
        map.setNumericCoordSys("view", "epsg:32618");
        map.setDistanceUnits("view", "km");
        map.setWorkspaceProperty("view", "owner", "ann");
        map.setWorkspaceProperties("view", "a=1;b=2");
        String info = map.getMapInfo("view");
        assertLines(info, "device=200x100", "zoom=60.0", "center=5.0,6.0", "boundsCoordSys=epsg:3857", "zoomUnit=m", "centerCoordSys=epsg:4326",
                "displayCoordSys=epsg:4269", "numericCoordSys=epsg:32618", "distanceUnits=km", "property.owner=ann", "workspaceProperties=a=1;b=2");
        assertEquals(info, map.getMapDesc("view"));
        assertEquals(64, map.zoomToGeography("view", "states", "name", "Ohio", 2), 0);
        assertLines(map.getMapInfo("view"), "zoom=64.0", "geography=states name=Ohio");
    }

    @Test
    public void mapLayers() throws Exception {
        map.addLayer("layers", "roads", "res:roads", 0);
        map.addLayer("layers", "ws", "rivers", "db", "rivers", "geom", 0);
        map.addDynamicLayer("layers", "ws", "towns");
        assertArrayEquals(new String[] {"a", "b"}, map.addDynamicLayers("layers", "ws", new String[] {"a", "b"}));
        map.addFilteredLayer("layers", "ws", "big", new String[] {"pop", "area"}, new String[] {">", "<"}, new String[] {"10", "5"}, 99);
        map.addFilteredLayer("layers", "ws", "either", new String[] {"pop", "area", "name"}, new String[] {">", "<", "="}, new String[] {"10", "5", "x"}, new String[] {"or"}, 1);
        map.addAnnotationLayer("layers", "notes", "labels", "geom", "text");
        assertEquals("hidden", map.addAnnotationLayerWithData("layers", "ws", "hidden", "db", "t", "geom", "lbl", false));
        assertEquals("marks", map.createAnnotationLayer("layers", "marks", new String[] {"kind"}, new int[] {1}, new String[][] {{"shop"}, {"park"}},
                new double[][] {{1}, {3}}, new double[][] {{2}, {4}}, new String[] {"p", "q"}, 2));
        map.setVisibilities("layers", new String[] {"towns", "a"}, new boolean[] {false, true}, new boolean[] {false, true});
        assertEquals("rivers\neither\nroads\na\nb\nbig\n", map.getOverlays("layers"));
        assertEquals("rivers\neither\nroads\ntowns\na\nb\nbig\n", map.getOverlays("layers", true, false));
        assertEquals("rivers\neither\nroads\na\nb\nbig\nnotes\nmarks\n", map.getOverlays("layers", false, true));
        assertEquals("a", map.removeLayer("layers", "a"));
        assertEquals("rivers\neither\nroads\ntowns\nb\nbig\nnotes\nhidden\nmarks\n", map.getOverlays("layers", true, true));
        String info = map.getMapInfo("layers");
        assertTrue(info, info.contains("layer=big id=L6 visible=true selectable=true label=false features=0 {filter=pop > 10 and area < 5}"));
        assertTrue(info, info.contains("filter=pop > 10 or area < 5 and name = x}"));
        assertTrue(info, info.contains("layer=towns id=L3 visible=false selectable=false"));
        assertLines(info, "feature=marks/p 1.0,2.0 {kind=shop}", "feature=marks/q 3.0,4.0 {kind=park}");
        map.addLayer("layers", "roads", "res:roads2", 9);
        String[] roads = map.getLayersIdByName("layers", "roads");
        assertEquals(2, roads.length);
        assertNotEquals(roads[0], roads[1]);
        map.setDeviceBounds("layers", 100, 100);
        map.setZoomAndCenter("layers", 100, 50, 50);
        assertEquals("1.0,2.0\nmarks/p\n", map.searchFeatureHotlink("layers", 1, 98));
        assertEquals("3.0,4.0\nmarks/q\n", map.searchFeatureHotlink("layers", 3, 96));
        map.showCenter(roads[1], "layers", "here", "star");
        assertLines(map.getMapInfo("layers"), "feature=roads/here 50.0,50.0 {type=star}", "mark.here=star 50.0,50.0");
        assertEquals("50.0,50.0\nroads/here\n", map.searchFeatureHotlink("layers", 50, 50));
    }

    @Test
    public void mapImages() throws Exception {
        map.setDeviceBounds("images", 120, 90);
        assertImage(map.getImage("images"), "png", 120, 90);
        assertImage(map.getImage("images", "gif"), "gif", 120, 90);
        assertImage(map.getImage("images", 30, 20), "png", 30, 20);
        assertImage(map.getImage("images", "jpeg", 40, 30), "jpeg", 40, 30);
        assertImage(map.getImage("images", "jpg", 50, 40, 96.0), "jpeg", 50, 40);
        assertImage(map.getImage("images", "png", 60, 50, "epsg:4326", "m", 96, "0,0,1,1", "0.5,0.5", new String[] {"roads"}), "png", 60, 50);
        map.addDynamicLayers("images", "ws", new String[] {"roads", "rivers", "towns"});
        map.setVisibilities("images", new String[] {"towns"}, new boolean[] {false}, new boolean[] {true});
        assertImage(map.getLegend("images", "all"), "png", 200, 40);
        File file = folder.newFile("map.gif");
        map.toStream(file.getPath(), map.getImage("images", "png", 70, 60), "gif");
        assertImage(Files.readAllBytes(file.toPath()), "gif", 70, 60);
    }

    @Test
    public void mappingSessions() throws Exception {
        map.addDynamicLayers("sessions", "ws", new String[] {"roads", "towns"});
        String key = sessions.createMapInstanceKey("sessions");
        assertEquals("roads\ntowns\n", map.getOverlays(key));
        assertTrue(sessions.isMapSessionAlive(key));
        assertTrue(sessions.isMapSessionUpToDate(key));
        String copy = sessions.duplicateMapSession(key);
        String part = sessions.duplicateMapSession(key, new String[] {"towns"});
        assertEquals("roads\ntowns\n", map.getOverlays(copy));
        assertEquals("towns\n", map.getOverlays(part));
        assertEquals(sessions.getSessionId(part), sessions.getSessionId());
        assertNotEquals(sessions.getSessionId(key), sessions.getSessionId(copy));
        map.addDynamicLayer(key, "ws", "rivers");
        assertEquals("roads\ntowns\n", map.getOverlays("sessions"));
        assertTrue(sessions.isMapSessionUpToDate(key));
        map.addDynamicLayer("sessions", "ws", "rivers");
        assertFalse(sessions.isMapSessionUpToDate(key));
        assertFalse(sessions.isMapSessionUpToDate(part));
        sessions.keepMapSessionAlive(key);
        sessions.releaseMapSession(key);
        assertFalse(sessions.isMapSessionAlive(key));
        assertTrue(sessions.isMapSessionAlive(copy));
        assertThrows(RemoteException.class, () -> sessions.keepMapSessionAlive(key));
    }

    @Test
    public void projects() throws Exception {
        map.addDynamicLayer("projects-north", "ws", "roads");
        map.addAnnotationLayer("projects-north", "labels", "labels", "geom", "text");
        map.setVisibilities("projects-north", new String[] {"roads"}, new boolean[] {false}, new boolean[] {true});
        map.getMapInfo("projects-south");
        assertEquals("projects-north\nprojects-south\n", projects.getProjectList("projects-", null));
        assertEquals("projects-south\n", projects.getProjectList("projects-", "south"));
        assertEquals("roads=[select]\nlabels=[select, label, view]\n", projects.getToolList("projects-north"));
    }

    @Test
    public void pointSearch() throws Exception {
        map.setDeviceBounds("search", 100, 100);
        map.setZoomAndCenter("search", 100, 50, 50);
        map.createAnnotationLayer("search", "shops", new String[0], new int[0], new String[][] {{}, {}}, new double[][] {{10}, {13}}, new double[][] {{90}, {90}}, new String[] {"a", "b"}, 2);
        map.createAnnotationLayer("search", "parks", new String[0], new int[0], new String[][] {{}}, new double[][] {{11}}, new double[][] {{90}}, new String[] {"c"}, 1);
        String key = sessions.createMapInstanceKey("search");
        assertArrayEquals(new String[] {"shops/a", "shops/b", "parks/c"}, search.searchAtPoint(key, 10, 10).getFeatures());
        assertArrayEquals(new String[] {"shops/a"}, search.searchAtPoint(key, 10, 10, 0).getFeatures());
        SearchConfig config = new SearchConfig();
        assertArrayEquals(new String[] {"shops/a", "parks/c"}, search.searchAtPoint(key, 10, 10, config, 1).getFeatures());
        config.setLayers(new String[] {"parks"});
        assertArrayEquals(new String[] {"parks/c"}, search.searchAtPoint(key, 10, 10, config).getFeatures());
        assertArrayEquals(new String[0], search.searchAtPoint(key, 10, 10, config, 0).getFeatures());
    }

    @Test
    public void systemCalls() throws Exception {
        assertEquals("a+b%26c%C3%A9", system.stringEncode("a b&c\u00e9"));
        assertEquals("EPSG:4326", system.getCoordSysSRSName("epsg:4326"));
        assertEquals("EPSG:3857", system.getCoordSysSRSName("CoordSys Earth Projection 3857, 104"));
    }

    @Test
    public void unknownNamesAndFormatsAreRefused() throws Exception {
        assertTrue(assertThrows(RemoteException.class, () -> map.removeLayer("errors", "nowhere")).getMessage().contains("nowhere"));
        assertTrue(assertThrows(RemoteException.class, () -> sessions.getSessionId("no-such-key")).getMessage().contains("no-such-key"));
        assertTrue(assertThrows(RemoteException.class, () -> map.getImage("errors", "tiff-x")).getMessage().contains("tiff-x"));
        assertTrue(assertThrows(RemoteException.class, () -> system.getCoordSysSRSName("Longitude / Latitude")).getMessage().contains("Longitude"));
    }
}
