/*
 * Checks, by reflection over every name in PORTS, that each generated Axis service locator behaves
 * the same way. A malformed endpoint address must make stub creation fail with ServiceException.
 * An endpoint address must be accepted only under the full port name, given as a string or as a
 * QName. A stub must be handed out only for the locator's own service interface. Class and method
 * names are built from each port name, so one loop body covers all twelve locators.
 */
package lone.com.korem.map.ws.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;
import org.junit.Test;

/**
 * The rules that the twelve locators share, tested once for all of them. No server is needed.
 */
public class ServiceLocatorTest {

    /**
     * Each entry is the stem of the names built from it: for "Map", the classes
     * MapServiceServiceLocator and MapService and the methods setLoneMapServiceEndpointAddress and
     * getLoneMapService.
     */
    private static final String[] PORTS = {"Annotation", "FeatureSet", "Geobase", "Geofence", "Layer", "Locator", "Map", "MappingSession", "Project", "Search", "System", "Thematic"};

    private static Class type(String name) throws Exception {
        return Class.forName("lone.com.korem.map.ws.client." + name);
    }

    private static Object call(Object target, String method, Class[] types, Object... arguments) throws Exception {
        try {
            // Looks up the public method on the target's runtime class with exactly these
            // parameter types.
            return target.getClass().getMethod(method, types).invoke(target, arguments);
        }
        catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so that assertThrows sees the exception the locator
            // itself threw, such as ServiceException.
            throw (Exception) e.getCause();
        }
    }

    private static String address(Object stub) {
        // The tests compare this stored stub property with the address that was set on the
        // locator.
        return (String) ((Stub) stub)._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY);
    }

    @Test
    public void malformedAddressThrowsServiceException() throws Exception {
        for (String port : PORTS) {
            Service locator = (Service) type(port + "ServiceServiceLocator").newInstance();
            // An unparsable address makes both ways of getting a stub fail: the typed getter and
            // getPort by interface.
            call(locator, "setLone" + port + "ServiceEndpointAddress", new Class[] {String.class}, "not an address");
            assertThrows(port, ServiceException.class, () -> call(locator, "getLone" + port + "Service", new Class[0]));
            assertThrows(port, ServiceException.class, () -> locator.getPort(type(port + "Service")));
        }
    }

    @Test
    public void endpointAddressIsSetByPortName() throws Exception {
        for (String port : PORTS) {
            Service locator = (Service) type(port + "ServiceServiceLocator").newInstance();
            // The bare port name, such as "Map", is rejected; only the full name, such as
            // "LoneMapService", is accepted, as the next call shows.
            assertThrows(port, ServiceException.class, () -> call(locator, "setEndpointAddress", new Class[] {String.class, String.class}, port, "http://localhost:1/a"));
            call(locator, "setEndpointAddress", new Class[] {String.class, String.class}, "Lone" + port + "Service", "http://localhost:1/b");
            assertEquals(port, "http://localhost:1/b", address(call(locator, "getLone" + port + "Service", new Class[0])));
            // The namespace urn:any is arbitrary here; the local part of the QName names the port.
            call(locator, "setEndpointAddress", new Class[] {QName.class, String.class}, new QName("urn:any", "Lone" + port + "Service"), "http://localhost:1/c");
            assertEquals(port, "http://localhost:1/c", address(locator.getPort(type(port + "Service"))));
        }
    }

    @Test
    public void portsAreChosenByInterfaceAndName() throws Exception {
        for (int i = 0; i < PORTS.length; i++) {
            String port = PORTS[i];
            Service locator = (Service) type(port + "ServiceServiceLocator").newInstance();
            // (i + 1) % PORTS.length takes the next port's interface and wraps from Thematic (i =
            // 11) back to Annotation, so every locator is asked for an interface it does not
            // serve.
            Class other = type(PORTS[(i + 1) % PORTS.length] + "Service");
            assertThrows(port, ServiceException.class, () -> locator.getPort(other));
            // When a port name is given, the stub still implements this locator's interface but
            // carries the requested name.
            Stub renamed = (Stub) locator.getPort(new QName("urn:any", "Renamed"), type(port + "Service"));
            assertTrue(port, type(port + "Service").isInstance(renamed));
            assertEquals(port, new QName("urn:any", "Renamed"), renamed.getPortName());
            // A null port name yields the locator's own port name, such as LoneMapService for Map.
            Stub byInterface = (Stub) locator.getPort((QName) null, type(port + "Service"));
            assertEquals(port, "Lone" + port + "Service", byInterface.getPortName().getLocalPart());
        }
    }
}
