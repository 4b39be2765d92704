/*
 * Drives every port of the client end to end: the SERVER class rule runs a SOAP server for the
 * whole class, ports() points one locator per port at its address and keeps the proxies in static
 * fields, and each test calls those proxies and checks text, arrays, faults and image bytes. Tests
 * share one server and one set of proxies, so each test works on map names of its own, and state
 * set on a stub, such as a header, must be cleared before the test ends. Most text answers are
 * newline-ended lines, checked whole or line by line through assertLines.
 */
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

import org.apache.axis.client.Stub;
import org.apache.axis.message.SOAPHeaderElement;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job of the library through its locator and binding stub, over SOAP to the stand-in map server.
 */
public class MapServerTest {

    /**
     * A class rule, so the server starts once before ports() runs and stops after the last test;
     * JUnit needs the field public and static.
     */
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * A fresh folder per test, deleted afterwards; the server reads and writes the paths given to
     * it, so it must see the same file system as the test.
     */
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * One proxy per port, set once by ports() and shared by all tests; a header set on one stays
     * on every later call until cleared.
     */
    private static MapService map;
    private static MappingSessionService sessions;
    private static ProjectService projects;
    private static SearchService search;
    private static SystemService system;
    private static AnnotationService annotations;
    private static FeatureSetService features;
    private static GeobaseService geobase;
    private static GeofenceService geofences;
    private static LayerService layers;
    private static ThematicService thematic;

    /**
     * Runs inside the class rule, so the server is already up and address can name each port's
     * endpoint.
     */
    @BeforeClass
    public static void ports() throws Exception {
        MapServiceServiceLocator mapLocator = new MapServiceServiceLocator();
        // Each locator gets its endpoint address before its get method is called; the same two
        // steps repeat below for every port name.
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
        AnnotationServiceServiceLocator annotationLocator = new AnnotationServiceServiceLocator();
        annotationLocator.setLoneAnnotationServiceEndpointAddress(SERVER.address("LoneAnnotationService"));
        annotations = annotationLocator.getLoneAnnotationService();
        FeatureSetServiceServiceLocator featureSetLocator = new FeatureSetServiceServiceLocator();
        featureSetLocator.setLoneFeatureSetServiceEndpointAddress(SERVER.address("LoneFeatureSetService"));
        features = featureSetLocator.getLoneFeatureSetService();
        GeobaseServiceServiceLocator geobaseLocator = new GeobaseServiceServiceLocator();
        geobaseLocator.setLoneGeobaseServiceEndpointAddress(SERVER.address("LoneGeobaseService"));
        geobase = geobaseLocator.getLoneGeobaseService();
        GeofenceServiceServiceLocator geofenceLocator = new GeofenceServiceServiceLocator();
        geofenceLocator.setLoneGeofenceServiceEndpointAddress(SERVER.address("LoneGeofenceService"));
        geofences = geofenceLocator.getLoneGeofenceService();
        LayerServiceServiceLocator layerLocator = new LayerServiceServiceLocator();
        layerLocator.setLoneLayerServiceEndpointAddress(SERVER.address("LoneLayerService"));
        layers = layerLocator.getLoneLayerService();
        ThematicServiceServiceLocator thematicLocator = new ThematicServiceServiceLocator();
        thematicLocator.setLoneThematicServiceEndpointAddress(SERVER.address("LoneThematicService"));
        thematic = thematicLocator.getLoneThematicService();
    }

    private static void assertLines(String text, String... lines) {
        for (String line : lines) {
            // Matches whole lines only, in any order, so a line that is only part of another does
            // not pass; the message carries the full text.
            assertTrue(line + " in\n" + text, Arrays.asList(text.split("\n")).contains(line));
        }
    }

    /** Adds a label layer with one feature a name, at x,y pairs taken in turn from the points. */
    private static void addFeatures(String mapName, String layerName, String[] names, double... points) throws Exception {
        // Each feature gets a one-point coordinate array: names {a, b} with points 10, 90, 13, 90
        // give xs {{10}, {13}} and ys {{90}, {90}}; fewer than two points per name throws
        // ArrayIndexOutOfBoundsException.
        double[][] xs = new double[names.length][], ys = new double[names.length][];
        for (int i = 0; i < names.length; i++) {
            xs[i] = new double[] {points[2 * i]};
            ys[i] = new double[] {points[2 * i + 1]};
        }
        // No columns: the name and type arrays are empty and each value row has length 0; the
        // names array gives the feature names and its length the count.
        map.createAnnotationLayer(mapName, layerName, new String[0], new int[0], new String[names.length][0], xs, ys, names, names.length);
    }

    private static void assertImage(byte[] image, String format, int width, int height) throws Exception {
        ImageInputStream input = ImageIO.createImageInputStream(new ByteArrayInputStream(image));
        // The format is the first reader ImageIO finds for the bytes, lower-cased, so data asked
        // for as jpg reads back as jpeg; bytes no reader knows make next() throw
        // NoSuchElementException.
        assertEquals(format, ImageIO.getImageReaders(input).next().getFormatName().toLowerCase());
        BufferedImage read = ImageIO.read(new ByteArrayInputStream(image));
        // Width and height are compared as one WxH string, so a failure shows both.
        assertEquals(width + "x" + height, read.getWidth() + "x" + read.getHeight());
    }

    @Test
    public void mapView() throws Exception {
        map.setDeviceBounds("view", 200, 100);
        // On the 200x100 device, zoom 40 about (10, 20) spans x from -10 to 30, and the height 40
        // * 100 / 200 = 20 spans y from 10 to 30, as getBounds answers below.
        map.setZoomAndCenter("view", 40, 10, 20);
        assertEquals(40, map.getZoom("view"), 0);
        assertEquals("10.0,20.0", map.getCenter("view"));
        assertEquals("-10.0,10.0,30.0,30.0", map.getBounds("view"));
        // The width 100 becomes the zoom and (50, 40) the centre; the height follows the device
        // ratio, 100 * 100 / 200 = 50, so y runs 15 to 65 rather than 0 to 80. The unit and
        // coordinate-system arguments below leave these numbers unchanged.
        map.setBounds("view", 0, 0, 100, 80);
        assertEquals(100, map.getZoom("view", "km"), 0);
        assertEquals("50.0,40.0", map.getCenter("view", "epsg:4326"));
        assertEquals("0.0,15.0,100.0,65.0", map.getBounds("view", "ws"));
        map.setBounds("view", 0, 0, 10, 10, "epsg:3857");
        map.setZoom("view", 8);
        map.setCenter("view", 1, 2);
        // Zoom 8 about (1, 2) gives x from -3 to 5 and a height of 4, so y from 0 to 4.
        assertEquals("-3.0,0.0,5.0,4.0", map.getBounds("view"));
        map.setZoom("view", 8, "mi");
        map.setCenter("view", 1, 2, "nad83");
        map.setZoomAndCenter("view", 60, 5, 6, "epsg:4326", "m");
        // Only the two setZoomAndCenter calls are listed, each as zoom,x,y on its own line; the
        // separate zoom, centre and bounds setters add nothing.
        assertEquals("40.0,10.0,20.0\n60.0,5.0,6.0\n", map.getNamedViews("view"));
        map.setDisplayCoordSys("view", "epsg:4269");
        assertEquals("epsg:4269", map.getDisplayCoordSys("view"));
        map.setNumericCoordSys("view", "epsg:32618");
        map.setDistanceUnits("view", "km");
        map.setWorkspaceProperty("view", "owner", "ann");
        map.setWorkspaceProperties("view", "a=1;b=2");
        String info = map.getMapInfo("view");
        // The info keeps the last setting of each kind: boundsCoordSys from the setBounds with
        // epsg:3857, centerCoordSys and zoomUnit from the last setZoomAndCenter.
        assertLines(info, "device=200x100", "zoom=60.0", "center=5.0,6.0", "boundsCoordSys=epsg:3857", "zoomUnit=m", "centerCoordSys=epsg:4326",
                "displayCoordSys=epsg:4269", "numericCoordSys=epsg:32618", "distanceUnits=km", "property.owner=ann", "workspaceProperties=a=1;b=2");
        // getMapDesc answers the same text as getMapInfo.
        assertEquals(info, map.getMapDesc("view"));
        assertEquals(64, map.zoomToGeography("view", "states", "name", "Ohio", 2), 0);
        // zoomToGeography also records the geography it zoomed to as a line of the info.
        assertLines(map.getMapInfo("view"), "zoom=64.0", "geography=states name=Ohio");
    }

    @Test
    public void mapLayers() throws Exception {
        // The last int is an insert position among the overlays: roads goes in at 0, rivers at 0
        // ahead of it, towns, a and b are appended, big at 99 lands last, and either at 1 goes
        // between rivers and roads, the order getOverlays answers below.
        map.addLayer("layers", "roads", "res:roads", 0);
        map.addLayer("layers", "ws", "rivers", "db", "rivers", "geom", 0);
        map.addDynamicLayer("layers", "ws", "towns");
        assertArrayEquals(new String[] {"a", "b"}, map.addDynamicLayers("layers", "ws", new String[] {"a", "b"}));
        // Column, operator and value pair up by index, and conditions are joined with and by
        // default.
        map.addFilteredLayer("layers", "ws", "big", new String[] {"pop", "area"}, new String[] {">", "<"}, new String[] {"10", "5"}, 99);
        // One join word for three conditions: the first pair is joined by or and the second falls
        // back to and, as the info line below shows.
        map.addFilteredLayer("layers", "ws", "either", new String[] {"pop", "area", "name"}, new String[] {">", "<", "="}, new String[] {"10", "5", "x"}, new String[] {"or"}, 1);
        map.addAnnotationLayer("layers", "notes", "labels", "geom", "text");
        assertEquals("hidden", map.addAnnotationLayerWithData("layers", "ws", "hidden", "db", "t", "geom", "lbl", false));
        assertEquals("marks", map.createAnnotationLayer("layers", "marks", new String[] {"kind"}, new int[] {1}, new String[][] {{"shop"}, {"park"}},
                new double[][] {{1}, {3}}, new double[][] {{2}, {4}}, new String[] {"p", "q"}, 2));
        // Per name, the second array sets visibility and the third selectability, so towns becomes
        // hidden and unselectable.
        map.setVisibilities("layers", new String[] {"towns", "a"}, new boolean[] {false, true}, new boolean[] {false, true});
        // Plain getOverlays leaves out hidden towns and the annotation layers notes, hidden and
        // marks; the first flag adds hidden layers, the second annotation layers, and hidden,
        // created with a false flag, shows only with both.
        assertEquals("rivers\neither\nroads\na\nb\nbig\n", map.getOverlays("layers"));
        assertEquals("rivers\neither\nroads\ntowns\na\nb\nbig\n", map.getOverlays("layers", true, false));
        assertEquals("rivers\neither\nroads\na\nb\nbig\nnotes\nmarks\n", map.getOverlays("layers", false, true));
        assertEquals("a", map.removeLayer("layers", "a"));
        assertEquals("rivers\neither\nroads\ntowns\nb\nbig\nnotes\nhidden\nmarks\n", map.getOverlays("layers", true, true));
        String info = map.getMapInfo("layers");
        // Ids count layers in creation order: roads L1, rivers L2, towns L3, a L4, b L5, big L6.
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
        // The 100x100 device at zoom 100 about (50, 50) shows 0 to 100 on both axes with y growing
        // upward, so pixel (1, 98) is point (1, 2), where marks/p lies, and pixel (3, 96) is (3,
        // 4).
        assertEquals("1.0,2.0\nmarks/p\n", map.searchFeatureHotlink("layers", 1, 98));
        assertEquals("3.0,4.0\nmarks/q\n", map.searchFeatureHotlink("layers", 3, 96));
        // Puts a feature named here of type star at the map centre (50, 50) in the layer with the
        // given id, and records a mark for it.
        map.showCenter(roads[1], "layers", "here", "star");
        assertLines(map.getMapInfo("layers"), "feature=roads/here 50.0,50.0 {type=star}", "mark.here=star 50.0,50.0");
        assertEquals("50.0,50.0\nroads/here\n", map.searchFeatureHotlink("layers", 50, 50));
    }

    @Test
    public void mapImages() throws Exception {
        map.setDeviceBounds("images", 120, 90);
        // Without a size the image takes the 120x90 device bounds; with one, the size given wins.
        assertImage(map.getImage("images"), "png", 120, 90);
        assertImage(map.getImage("images", "gif"), "gif", 120, 90);
        assertImage(map.getImage("images", 30, 20), "png", 30, 20);
        assertImage(map.getImage("images", "jpeg", 40, 30), "jpeg", 40, 30);
        // jpg comes back as JPEG data, and the double argument leaves the pixel size as asked.
        assertImage(map.getImage("images", "jpg", 50, 40, 96.0), "jpeg", 50, 40);
        assertImage(map.getImage("images", "png", 60, 50, "epsg:4326", "m", 96, "0,0,1,1", "0.5,0.5", new String[] {"roads"}), "png", 60, 50);
        map.addDynamicLayers("images", "ws", new String[] {"roads", "rivers", "towns"});
        map.setVisibilities("images", new String[] {"towns"}, new boolean[] {false}, new boolean[] {true});
        assertImage(map.getLegend("images", "all"), "png", 200, 40);
        File file = folder.newFile("map.gif");
        // toStream writes the given bytes to the path in the named format, so a PNG fetched at
        // 70x60 reads back from the file as a GIF of the same size.
        map.toStream(file.getPath(), map.getImage("images", "png", 70, 60), "gif");
        assertImage(Files.readAllBytes(file.toPath()), "gif", 70, 60);
    }

    @Test
    public void mappingSessions() throws Exception {
        map.addDynamicLayers("sessions", "ws", new String[] {"roads", "towns"});
        // The key names a session copied from the map's current layers and is accepted wherever a
        // map name is.
        String key = sessions.createMapInstanceKey("sessions");
        assertEquals("roads\ntowns\n", map.getOverlays(key));
        assertTrue(sessions.isMapSessionAlive(key));
        assertTrue(sessions.isMapSessionUpToDate(key));
        String copy = sessions.duplicateMapSession(key);
        // Passing layer names keeps only those layers in the duplicate.
        String part = sessions.duplicateMapSession(key, new String[] {"towns"});
        assertEquals("roads\ntowns\n", map.getOverlays(copy));
        assertEquals("towns\n", map.getOverlays(part));
        assertEquals(sessions.getSessionId(part), sessions.getSessionId());
        assertNotEquals(sessions.getSessionId(key), sessions.getSessionId(copy));
        // A layer added through the key changes only the session, not the source map, and the
        // session still counts as up to date.
        map.addDynamicLayer(key, "ws", "rivers");
        assertEquals("roads\ntowns\n", map.getOverlays("sessions"));
        assertTrue(sessions.isMapSessionUpToDate(key));
        // A change to the source map leaves the sessions key and part, made from it, out of date.
        map.addDynamicLayer("sessions", "ws", "rivers");
        assertFalse(sessions.isMapSessionUpToDate(key));
        assertFalse(sessions.isMapSessionUpToDate(part));
        sessions.keepMapSessionAlive(key);
        sessions.releaseMapSession(key);
        assertFalse(sessions.isMapSessionAlive(key));
        assertTrue(sessions.isMapSessionAlive(copy));
        // Releasing key ends it but leaves its duplicate copy alive, and keeping a released key
        // alive faults.
        assertThrows(RemoteException.class, () -> sessions.keepMapSessionAlive(key));
    }

    @Test
    public void projects() throws Exception {
        map.addDynamicLayer("projects-north", "ws", "roads");
        map.addAnnotationLayer("projects-north", "labels", "labels", "geom", "text");
        map.setVisibilities("projects-north", new String[] {"roads"}, new boolean[] {false}, new boolean[] {true});
        // Reading a map's info is enough for that map to exist and be listed as a project.
        map.getMapInfo("projects-south");
        // The first argument is a name prefix; a null filter lists every match, and south keeps
        // only projects-south.
        assertEquals("projects-north\nprojects-south\n", projects.getProjectList("projects-", null));
        assertEquals("projects-south\n", projects.getProjectList("projects-", "south"));
        // With roads hidden but selectable its only tool is select, while the visible annotation
        // layer labels offers select, label and view.
        assertEquals("roads=[select]\nlabels=[select, label, view]\n", projects.getToolList("projects-north"));
    }

    @Test
    public void pointSearch() throws Exception {
        map.setDeviceBounds("search", 100, 100);
        // Pixel (10, 10) is map point (10, 90): a lies on it, c is 1 away and b 3 away.
        map.setZoomAndCenter("search", 100, 50, 50);
        addFeatures("search", "shops", new String[] {"a", "b"}, 10, 90, 13, 90);
        addFeatures("search", "parks", new String[] {"c"}, 11, 90);
        String key = sessions.createMapInstanceKey("search");
        // Without a tolerance all three are found, so the default reaches at least 3 units.
        assertArrayEquals(new String[] {"shops/a", "shops/b", "parks/c"}, search.searchAtPoint(key, 10, 10).getFeatures());
        // Tolerance 0 keeps only the feature exactly at the point.
        assertArrayEquals(new String[] {"shops/a"}, search.searchAtPoint(key, 10, 10, 0).getFeatures());
        SearchConfig config = new SearchConfig();
        // Tolerance 1 adds c, 1 away, but not b, 3 away.
        assertArrayEquals(new String[] {"shops/a", "parks/c"}, search.searchAtPoint(key, 10, 10, config, 1).getFeatures());
        config.setLayers(new String[] {"parks"});
        assertArrayEquals(new String[] {"parks/c"}, search.searchAtPoint(key, 10, 10, config).getFeatures());
        // Limited to parks at tolerance 0, nothing is found since c lies 1 away; the answer is an
        // empty array, not null.
        assertArrayEquals(new String[0], search.searchAtPoint(key, 10, 10, config, 0).getFeatures());
    }

    @Test
    public void systemCalls() throws Exception {
        // Form encoding: the space becomes +, & becomes %26 and é its two UTF-8 bytes %C3%A9.
        assertEquals("a+b%26c%C3%A9", system.stringEncode("a b&c\u00e9"));
        assertEquals("EPSG:4326", system.getCoordSysSRSName("epsg:4326"));
        // A lower-case EPSG code comes back upper-cased, and a CoordSys string resolves to an EPSG
        // name too.
        assertEquals("EPSG:3857", system.getCoordSysSRSName("CoordSys Earth Projection 3857, 104"));
        // A header set on the stub goes with each call: the stand-in refuses one it must understand.
        SOAPHeaderElement ticket = new SOAPHeaderElement("urn:client", "ticket", "t-1");
        // mustUnderstand obliges the receiver to fault on a header it does not process, and the
        // fault text names the header.
        ticket.setMustUnderstand(true);
        ((Stub) system).setHeader(ticket);
        // The finally block clears the header because the system proxy is shared and every later
        // call would carry it.
        try {
            assertTrue(assertThrows(RemoteException.class, () -> system.stringEncode("a")).getMessage().contains("ticket"));
        }
        finally {
            ((Stub) system).clearHeaders();
        }
    }

    @Test
    public void unknownNamesAndFormatsAreRefused() throws Exception {
        // Each refused call comes back as a RemoteException whose message names the value at
        // fault: unknown layer, session key, image format, coordinate system, style, label
        // property or column.
        assertTrue(assertThrows(RemoteException.class, () -> map.removeLayer("errors", "nowhere")).getMessage().contains("nowhere"));
        assertTrue(assertThrows(RemoteException.class, () -> sessions.getSessionId("no-such-key")).getMessage().contains("no-such-key"));
        assertTrue(assertThrows(RemoteException.class, () -> map.getImage("errors", "tiff-x")).getMessage().contains("tiff-x"));
        assertTrue(assertThrows(RemoteException.class, () -> system.getCoordSysSRSName("Longitude / Latitude")).getMessage().contains("Longitude"));
        // Style names are case-sensitive: star is accepted in annotations(), Star is not.
        assertTrue(assertThrows(RemoteException.class, () -> annotations.addPoint("errors", "notes", "p", 1, 2, null, null, "Star")).getMessage().contains("Star"));
        // A property without a value is refused, while extra spaces around names and values are
        // accepted, as geofences() shows.
        assertTrue(assertThrows(RemoteException.class, () -> geofences.setLabelProperties("errors", "color Red, fontName")).getMessage().contains("fontName"));
        assertTrue(assertThrows(RemoteException.class, () -> layers.getColumnDefinition("errors", "population")).getMessage().contains("population"));
    }

    @Test
    public void annotations() throws Exception {
        assertEquals("notes", annotations.addPoint("notes", "notes", "p1", 1, 2, "one", "red", "star"));
        assertEquals("notes", annotations.addPoint("notes", "notes", "p2", 3, 4, null, null, null, "12"));
        assertEquals("lines", annotations.addPolyline("notes", "lines", "l1", new double[] {0, 0, 5, 5}, "blue", "road", "dash"));
        annotations.addPolyline("notes", "lines", "l2", new double[] {1, 1, 2, 2}, "blue", "path", "dot", "3");
        assertEquals("areas", annotations.addRegion("notes", "areas", "r1", new double[] {0, 0, 4, 0, 4, 4}, "green", "park", "black"));
        annotations.addRegion("notes", "areas", "r2", new double[] {1, 1, 2, 1, 2, 2}, "green", "lake", "blue", "solid");
        // The two trailing strings become fontSize and fontName, while the single one in the next
        // call is the radius unit, shown as radius=3.0 miles.
        annotations.addCircularRegion("notes", "areas", "c1", 5, 5, 2, "yellow", "zone", "black", "10", "Arial");
        annotations.addCircularRegion("notes", "areas", "c2", 6, 6, 3, "yellow", "ring", "black", "miles");
        // yards is not an accepted radius unit, so this call faults.
        assertThrows(RemoteException.class, () -> annotations.addCircularRegion("notes", "areas", "c3", 6, 6, 3, null, null, null, "yards"));
        annotations.removeFeature("notes", "notes", "p2");
        String info = map.getMapInfo("notes");
        assertLines(info, "feature=notes/p1 1.0,2.0 {label=one, color=red, style=star}", "feature=lines/l1 0.0,0.0 5.0,5.0 {color=blue, label=road, style=dash}",
                "feature=lines/l2 1.0,1.0 2.0,2.0 {color=blue, label=path, style=dot, width=3}", "feature=areas/r1 0.0,0.0 4.0,0.0 4.0,4.0 {fill=green, label=park, border=black}",
                "feature=areas/r2 1.0,1.0 2.0,1.0 2.0,2.0 {fill=green, label=lake, border=blue, style=solid}",
                "feature=areas/c1 5.0,5.0 {radius=2.0, fill=yellow, label=zone, border=black, fontSize=10, fontName=Arial}",
                "feature=areas/c2 6.0,6.0 {radius=3.0 miles, fill=yellow, label=ring, border=black}");
        // Only p1 remains in notes after p2 is removed, so the count is 1; notes was the map's
        // first layer, hence id L1.
        assertTrue(info, info.contains("layer=notes id=L1 visible=true selectable=true label=true features=1"));
    }

    @Test
    public void featureSets() throws Exception {
        addFeatures("select", "shops", new String[] {"a", "b", "c"}, 1, 1, 2, 2, 8, 8);
        addFeatures("select", "parks", new String[] {"p"}, 3, 3);
        // shops holds a (1,1), b (2,2) and c (8,8); the rectangle from (0,0) to (5,5) holds a and
        // b, so 2.
        assertEquals(2, features.setSelectionWithRegion("select", "shops", new double[] {0, 0, 5, 5}, "RECTANGLE", false));
        // With the last flag true the hit is added to the selection and the total answered: p at
        // (3,3) joins a and b for 3, with the corners given in reverse order.
        assertEquals(3, features.setSelectionWithRegion("select", "parks", new double[] {5, 5, 0, 0}, "POLYGON", true));
        features.setSelectionAndRendition("select", "shops", "near", "red", false);
        features.setSelection("select", "blue", "all", false);
        // near takes only what is selected on shops, a and b, though p is selected as well.
        assertEquals(2, features.getSelectionSize("near"));
        // true adds the layer,feature header line.
        assertEquals("layer,feature\nshops,a\nshops,b\nparks,p\n", features.getSelection("all", true));
        assertEquals(1, features.setSelectionWithRegion("select", "shops", new int[] {3}, false));
        // Id 3 alone gave 1; adding ids 1 to 3 gives 3, not 4, so an id already selected is
        // counted once.
        assertEquals(3, features.setSelectionWithRegion("select", "shops", new int[] {1, 2, 3}, true, 0xFF0000));
        features.setSelectionAndRendition("select", "shops", "near", "red", true);
        assertEquals("shops,a\nshops,b\nshops,c\n", features.getSelection("near", false));
        assertEquals("shopsSelection", features.setSelections("select", "shops", new String[] {"first", "second"}, new Object[] {"red", "blue"}, false));
        features.addSelectionAsLayer("select", "all");
        assertLines(map.getMapInfo("select"), "selection=second rendition=blue size=3", "layer=shopsSelection id=L3 visible=true selectable=true label=false features=3 {}",
                "layer=all id=L4 visible=true selectable=true label=false features=3 {}");
        features.removeSelection("first");
        assertThrows(RemoteException.class, () -> features.getSelectionSize("first"));
        map.viewEntireSelection("select");
        // The view fits the selection's extent, from (1,1) to (8,8).
        assertEquals("1.0,1.0,8.0,8.0", map.getBounds("select"));
        map.viewEntireSelection("select", 70, 35);
        // For a 70x35 size the 7-wide extent keeps its width and its height becomes 7 * 35 / 70 =
        // 3.5 about the centre y 4.5, so y runs from 2.75 to 6.25.
        assertEquals("1.0,2.75,8.0,6.25", map.getBounds("select"));
    }

    @Test
    public void geobaseDataSources() throws Exception {
        File data = folder.newFolder("data");
        File towns = new File(data, "towns.csv");
        // The blank last line is no row.
        Files.write(towns.toPath(), Arrays.asList("name,pop,area,lat,lon,radius", "Aby,120,3.5,45.5,-73.5,2", "Bexley,8,12,46,-74,1.5", ""));
        assertTrue(new File(data, "empty").mkdir());
        // Entries come back as an HTML list, the empty folder included.
        assertEquals("<ul>\n<li>empty</li>\n<li>towns.csv</li>\n</ul>\n", geobase.browse(data.getPath()));
        // The server ends the lines with CRLF; the XML parser of the answer turns them into LF.
        assertEquals(Arrays.asList("name\t6\tstring\tFALSE\tFALSE\tfalse", "pop\t3\tint\tFALSE\tFALSE\tfalse", "area\t3\tdouble\tFALSE\tFALSE\tfalse",
                "lat\t4\tdouble\tFALSE\tFALSE\tfalse", "lon\t5\tdouble\tFALSE\tFALSE\tfalse", "radius\t3\tdouble\tFALSE\tFALSE\tfalse"),
                Arrays.asList(geobase.getColumnDefinitions(towns.getPath()).split("\r?\n")));
        // In the definitions above each width is the longest cell of its column, header excluded:
        // Bexley gives 6 for name, -73.5 gives 5 for lon. Here the last argument caps the values:
        // 1 gives only Aby, and 5 gives both rows since there are only two.
        assertArrayEquals(new String[] {"Aby"}, geobase.getColumnValues(towns.getPath(), "name", 1));
        assertArrayEquals(new String[] {"120", "8"}, geobase.getColumnValues(towns.getPath(), "pop", 5));
        // Features take their names from name and a radius value from radius, and sit at lon,lat,
        // so Aby lands at (-73.5, 45.5).
        assertEquals("towns", geobase.addData(towns.getPath(), "towns", "name", "radius", "lat", "lon"));
        assertLines(map.getMapInfo("towns"), "feature=towns/Aby -73.5,45.5 {radius=2}", "feature=towns/Bexley -74.0,46.0 {radius=1.5}");
    }

    @Test
    public void geofences() throws Exception {
        // The two overloads differ by a centre fill before the exit flag; each call answers a new
        // id, and the one without it records centerFill=null.
        String home = geofences.addGeofence("fences", "home", 1, 2, 5, "hi", "255:0:0", "H", "true");
        String work = geofences.addGeofence("fences", "work", 3, 4, 6, null, "0:0:255", "W", "0:255:0", "false");
        assertNotEquals(home, work);
        // Properties are comma-separated name-value pairs; the double space and the spaces around
        // commas are accepted.
        geofences.setLabelProperties("fences", "color  Red,fontName Arial, fontSize 36");
        assertLines(map.getMapInfo("fences"), "geofence=home id=" + home + " center=1.0,2.0 radius=5.0 message=hi fill=255:0:0 label=H centerFill=null notifyOnExit=true",
                "geofence=work id=" + work + " center=3.0,4.0 radius=6.0 message=null fill=0:0:255 label=W centerFill=0:255:0 notifyOnExit=false",
                "label.color=Red", "label.fontName=Arial", "label.fontSize=36");
        // Removal is by name, not by the returned id, and leaves work in place.
        geofences.removeGeofence("fences", "home");
        assertFalse(map.getMapInfo("fences").contains("geofence=home"));
        assertTrue(map.getMapInfo("fences").contains("geofence=work"));
        geofences.removeAll("fences");
        assertFalse(map.getMapInfo("fences").contains("geofence="));
    }

    @Test
    public void layerSettings() throws Exception {
        map.addDynamicLayers("settings", "ws", new String[] {"roads", "rivers", "towns"});
        layers.setSelectable("settings", "roads", false);
        layers.setVisible("settings", "roads", false);
        layers.setAlias("settings", "roads", "Routes");
        layers.setQuery("settings", "roads", "type = 'highway'");
        layers.setZoomLayer("settings", "roads", true);
        layers.setLabelVisibility("settings", "roads", true, "doc1");
        // The range is given as 100, 10 and stored as 10.0-100.0, smaller first.
        layers.setDisplayZoomRange("settings", "roads", 100, 10);
        layers.setLayerControlVisibility("settings", new String[] {"roads", "towns"}, false);
        layers.setOverrideTheme("settings", "255:0:0", "roads");
        layers.setOverrideLabelTheme("settings", "roads", "0:0:0");
        layers.bind("settings", "m", "roads", "db", "sdf", "roads_t", "id", "geom", "label");
        // dataSource and table come from db and roads_t, and the other bind arguments, m, sdf, id,
        // geom and label, are kept in that order as bindParameters.
        assertEquals("name=roads\nid=L1\nvisible=false\nselectable=false\nlabel=false\nfeatures=0\nworkspace=ws\nalias=Routes\nquery=type = 'highway'\nzoomLayer=true\n"
                + "labelVisible.doc1=true\nzoomRange=10.0-100.0\nlayerControl=false\noverrideTheme=255:0:0\noverrideLabelTheme=0:0:0\ndataSource=db\ntable=roads_t\n"
                + "bindParameters=m sdf id geom label\n", layers.getLayerDesc("settings", "roads"));
        assertEquals("db\nroads_t\n", layers.getData("settings", "roads", false));
        // With true the bind parameters follow the data source and table, one per line.
        assertEquals("db\nroads_t\nm\nsdf\nid\ngeom\nlabel\n", layers.getData("settings", "roads", true));
        // The six-argument bind still records a data source and table.
        layers.bind("settings", "m", "rivers", "db2", "sdf", "rivers_t");
        assertEquals("db2\nrivers_t\n", layers.getData("settings", "rivers", false));
        layers.setDisplayZoomRange("settings", "towns", 50, 5, "km");
        assertLines(layers.getLayerDesc("settings", "towns"), "zoomRange=5.0-50.0 km", "layerControl=false");
        // Moving towns to position 0 puts it first, and rivers is then listed under its new id
        // streams.
        layers.move("settings", "towns", 0);
        layers.changeLayerId("settings", "rivers", "streams");
        assertEquals("towns\nroads\nstreams\n", map.getOverlays("settings", true, true));
        map.createAnnotationLayer("settings", "shops", new String[] {"pop", "kind"}, new int[] {1, 2}, new String[][] {{"10", "a"}, {"12.5", "b"}},
                new double[][] {{1}, {2}}, new double[][] {{1}, {2}}, new String[] {"x", "y"}, 2);
        // pop, holding 10 and 12.5, is reported as double; kind, holding a and b, as string.
        assertEquals("pop\tdouble", layers.getColumnDefinition("settings", "pop"));
        assertEquals("kind\tstring", layers.getColumnDefinition("settings", "kind"));
    }

    @Test
    public void layerThemesAndSearches() throws Exception {
        addFeatures("layer-search", "shops", new String[] {"a", "b", "c"}, 1, 1, 2, 2, 9, 9);
        addFeatures("layer-search", "parks", new String[] {"p"}, 2, 2);
        map.setDeviceBounds("layer-search", 100, 100);
        // The 100x100 device at zoom 10 about (5, 5) shows 0 to 10 on both axes.
        map.setZoomAndCenter("layer-search", 10, 5, 5);
        layers.addTheme("layer-search", "by type", "shops");
        assertImage(layers.createTheme("layer-search", "shops", "doc", "by size", 3), "png", 200, 60);
        assertImage(layers.getRangedThemeLegend("layer-search", "shops", 0), "png", 200, 20);
        assertImage(layers.getRangedThemeLegend("layer-search", "shops", 1), "png", 200, 60);
        layers.removeTheme("shops", "by type");
        // With by type removed from shops, the legend at index 1 faults.
        assertThrows(RemoteException.class, () -> layers.getRangedThemeLegend("layer-search", "shops", 1));
        assertEquals("shops/b\nparks/p\n", layers.searchAtPoint("layer-search", "doc", new String[0], 2, 2, true));
        assertEquals("parks/p\n", layers.searchAtPoint("layer-search", "doc", new String[] {"parks"}, 2, 2, false));
        assertEquals("shops/b\nparks/p\n", layers.searchAtPoint("layer-search", "doc", new String[] {"parks"}, 2, 2, false, "shops"));
        // Radius 1.5 about (1, 1) holds a at distance 0 and b and p, both about 1.41 away, but not
        // c at (9, 9).
        assertEquals("shops/a\nshops/b\nparks/p\n", layers.searchByRadius("layer-search", 1, 1, 1.5, "select", new String[0], true, false));
        // The box from (8, 8) to (10, 10) holds only c.
        assertEquals("shops/c\n", layers.searchWithinRegion("layer-search", new double[] {8, 8, 10, 10}, "select", new String[0], true, true));
        // The pie chart becomes a layer named by its title, with one slice feature per value.
        assertEquals("sales", layers.createPieChart("layer-search", "geom", new Object[] {3, 4}, "sales"));
        assertLines(map.getMapInfo("layer-search"), "feature=sales/slice1 {value=3}", "feature=sales/slice2 {value=4}");
        // One x,y pair per shops feature, in the order they were added.
        assertArrayEquals(new double[][] {{1, 1}, {2, 2}, {9, 9}}, layers.getPointLists("layer-search", "geom", "shops", "id", "name"));
        layers.viewEntireLayer("layer-search", 1);
        // The fit gives the shops extent, (1,1) to (9,9), which already suits the square device.
        assertEquals("1.0,1.0,9.0,9.0", map.getBounds("layer-search"));
        map.setZoom("layer-search", 100);
        layers.viewEntireLayer("layer-search", 2, 96, 5000);
        // Zoom 8 is the 9 - 1 width of that extent; mode, dpi and scale are recorded as given.
        assertLines(map.getMapInfo("layer-search"), "zoom=8.0", "fitMode=2", "dpi=96.0", "scale=5000.0");
        addFeatures("layer-other", "towns", new String[] {"t", "u"}, -1, -1, 1, 1);
        // The bounds that change are those of layer-other, fitted to its points from (-1,-1) to
        // (1,1).
        layers.viewEntireLayer("layer-search", "layer-other");
        assertEquals("-1.0,-1.0,1.0,1.0", map.getBounds("layer-other"));
    }

    @Test
    public void thematicMaps() throws Exception {
        addFeatures("themes", "states", new String[] {"a", "b"}, 1, 1, 2, 2);
        // Colors are packed 0xRRGGBB ints: three classes from 0x000000 to 0xFF0000 give 0:0:0,
        // 128:0:0 and 255:0:0, the first rows of the distribution below.
        String ranged = thematic.createRangedTheme("themes", "pop", "int", "states", 3, 0x000000, 0xFF0000, 1, 0, "schema", "people", "Population", true, "sql");
        // Two fields give two theme ids; with reverse set, its two classes run from the end color
        // green to the start color blue.
        String[] sizes = thematic.createRangedTheme("themes", new String[] {"pop", "area"}, new String[] {"int", "double"}, "states", 2, 0x0000FF, 0x00FF00, 1, 0, "s", "u",
                "Sizes", "sub", true, "q", 4, "filter", true, 1, new int[] {1}, true);
        String[] density = thematic.createRangedTheme("themes", "pop", "int", "states", 2, 0, 0xFFFFFF, 1, 0, "s", "u", "Density", true, "sql", 7, "mi", false);
        String[] periods = thematic.createRangedThemeExt("themes", new String[] {"pop"}, new String[] {"int"}, "states", 2, 0, 0xFFFFFF, 1, 0, "s", "u", "Periods", "sub", true,
                "2020", 4, "sum", false, 1, new int[] {1}, true);
        String kinds = thematic.createIndividualTheme("themes", "states", "kind", "string", "Group", "Kinds", "a", "b", true, "other");
        String[] fields = thematic.createIndividualTheme("themes", new String[] {"kind", "name"}, new String[] {"string", "string"}, "states", "c2", "c3", "c4", "q", true,
                "sql", 1, "mi", false);
        String graduated = thematic.createGradTheme("themes", "states", "pop", "int", "0:0:0", "255:255:255", "u", "q", "mi", true, 50, "Graduated");
        String bars = thematic.createBarChart("themes", "sql", new Object[] {"x"}, "Bars", "t2", "u", new int[] {0xFF0000, 0x00FF00}, true);
        String pie = thematic.createPieChart("themes", "sql", new Object[] {1}, "Pie", "t2", "u", new int[] {0x0000FF}, 50, true, true);
        String symbols = thematic.createIndividualThemeWithCustomSymbol("themes", "states", "kind", "string", "G", "Symbols", "a", true, "other", "star.png", true);
        assertEquals("labels", thematic.createAnnotationTABLayer("themes", "labels", new String[] {"A", "B"}, new int[] {1, 2}, new String[][] {{"x"}, {"y"}},
                new double[][] {{1, 2}, {3, 4}}, new double[][] {{1, 2}, {3, 4}}, new String[] {"t"}, 10, "50"));
        // One row per theme id with its title; the multi-field individual theme has no title
        // argument and is listed under its layer name states.
        assertArrayEquals(new String[][] {{ranged, "Population"}, {sizes[0], "Sizes"}, {sizes[1], "Sizes"}, {density[0], "Density"}, {periods[0], "Periods"},
                {kinds, "Kinds"}, {fields[0], "states"}, {fields[1], "states"}, {graduated, "Graduated"}, {bars, "Bars"}, {pie, "Pie"}, {symbols, "Symbols"}},
                thematic.getThemesTitleInfos("themes"));
        // Only the first five rows are compared: the three classes of ranged, then the two of
        // sizes.
        assertArrayEquals(new String[][] {{"0", "0:0:0"}, {"1", "128:0:0"}, {"2", "255:0:0"}, {"0", "0:255:0"}, {"1", "0:0:255"}}, Arrays.copyOf(thematic.getColorDistribution("themes", "states"), 5));
        // The graduated theme, with reverse true, lists its end color first.
        assertLines(map.getMapInfo("themes"), "theme=" + graduated + " graduated title=Graduated layer=states colors=[255:255:255, 0:0:0]",
                "theme=" + bars + " chart title=Bars layer=Bars colors=[255:0:0, 0:255:0]", "feature=labels/A 1.0,2.0 {type=1, values=x}");
        assertImage(thematic.getLegend("themes", "states", ranged, 120, 80), "png", 120, 80);
        map.setDeviceBounds("themes", 300, 200);
        assertImage(thematic.getOverviewImage("themes", "states"), "png", 300, 200);
        assertImage(map.getThematicLegendImage("themes", "Population"), "png", 200, 60);
        File places = folder.newFile("places.csv");
        Files.write(places.toPath(), Arrays.asList("name,x,y", "a,1,2", "b,3,4", "a,5,6"));
        // The rows named a lie at (1,2) and (5,6), so their mean is (3,4).
        assertEquals("3.0,4.0", thematic.getCentroid(places.getPath(), "name", "a", "mean"));
        assertTrue(assertThrows(RemoteException.class, () -> thematic.getCentroid(places.getPath(), "name", "c", "mean")).getMessage().contains("no name value c"));
        thematic.unlockFile("conn-1", "themes");
        assertLines(map.getMapInfo("themes"), "unlocked=conn-1");
        // unlockFile faults for no-themes, a map name the test never builds.
        assertThrows(RemoteException.class, () -> thematic.unlockFile("conn-1", "no-themes"));
        // A chart and a theme without a title are passed over when others are looked up.
        thematic.createPieChart("untitled", "sql", new Object[] {1}, null, "t2", "u", new int[] {0x0000FF}, 50, true, true);
        addFeatures("untitled", "counties", new String[] {"a"}, 1, 1);
        thematic.createRangedTheme("untitled", "pop", "int", "counties", 2, 0, 0xFFFFFF, 1, 0, "s", "u", null, true, "sql");
        String named = thematic.createIndividualTheme("untitled", "counties", "kind", "string", "G", "Kinds", "a", "b", true, "other");
        assertImage(thematic.getLegend("untitled", "counties", named, 10, 10), "png", 10, 10);
        layers.removeTheme("counties", "Kinds");
        // Removing Kinds by title leaves the untitled pie chart and ranged theme, so two rows
        // remain.
        assertEquals(2, thematic.getThemesTitleInfos("untitled").length);
        // Removing a theme leaves its layer in place.
        assertEquals(1, map.getLayersIdByName("untitled", "counties").length);
    }
}
