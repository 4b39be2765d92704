/*
 * Axis client locator that builds SOAP binding stubs for the geofence service. It holds two
 * mutable fields, an endpoint address and a port name. getLoneGeofenceService() turns the address
 * into a URL and passes it to the URL overload, which builds the stub and gives it that port name.
 * The generic getPort methods and setEndpointAddress use the same two fields, so an address change
 * through either setter only affects stubs created after it.
 */
package lone.com.korem.map.ws.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;

public class GeofenceServiceServiceLocator extends Service implements lone.com.korem.map.ws.client.GeofenceServiceService {

    // Use to get a proxy class for LoneGeofenceService
    private String LoneGeofenceService_address = "http://map.example:8180/kms/services/LoneGeofenceService";

    public String getLoneGeofenceServiceAddress() {
        return LoneGeofenceService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneGeofenceServiceWSDDServiceName = "LoneGeofenceService";

    public String getLoneGeofenceServiceWSDDServiceName() {
        return LoneGeofenceServiceWSDDServiceName;
    }

    public void setLoneGeofenceServiceWSDDServiceName(String name) {
        LoneGeofenceServiceWSDDServiceName = name;
    }

    public GeofenceServiceServiceLocator() {
    }


    public GeofenceServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public GeofenceServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * If the stored address is not a valid URL, the MalformedURLException comes back wrapped in a
     * ServiceException.
     */
    public GeofenceService getLoneGeofenceService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LoneGeofenceService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneGeofenceService(endpoint);
    }

    /**
     * Returns null instead of throwing when the stub constructor raises AxisFault, so callers must
     * check the result.
     */
    public GeofenceService getLoneGeofenceService(URL portAddress) throws ServiceException {
        try {
            LoneGeofenceServiceSoapBindingStub _stub = new LoneGeofenceServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneGeofenceServiceWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setLoneGeofenceServiceEndpointAddress(String address) {
        LoneGeofenceService_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Matches when the requested type is GeofenceService or a subtype of it. Any failure
            // here is rethrown wrapped in ServiceException, including a malformed stored address
            // or a null class, since isAssignableFrom(null) throws.
            if (lone.com.korem.map.ws.client.GeofenceService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneGeofenceServiceSoapBindingStub _stub = new LoneGeofenceServiceSoapBindingStub(new URL(LoneGeofenceService_address), this);
                _stub.setPortName(getLoneGeofenceServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // A matching local part ignores serviceEndpointInterface and uses the stored address and
        // port name. Any other name, for example a QName with local part Other, goes through
        // getPort(Class), and the stub is then renamed to that full QName.
        if ("LoneGeofenceService".equals(inputPortName)) {
            return getLoneGeofenceService();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        // The name is fixed; its namespace does not follow later endpoint changes.
        return new javax.xml.namespace.QName("http://map.example:8180/kms/services/LoneGeofenceService", "GeofenceServiceService");
    }

    /**
     * Built lazily by getPorts and reused on every later call.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new javax.xml.namespace.QName("http://map.example:8180/kms/services/LoneGeofenceService", "LoneGeofenceService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {

// Only the exact string LoneGeofenceService is accepted; any other name, including null, throws.
if ("LoneGeofenceService".equals(portName)) {
            setLoneGeofenceServiceEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, String address) throws ServiceException {
        // A null QName throws NullPointerException before any lookup.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
