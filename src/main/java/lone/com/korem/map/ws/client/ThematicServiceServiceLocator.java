/*
 * Hands out Axis SOAP stubs for the thematic service from two mutable fields: the endpoint address
 * string and the WSDD port name. getLoneThematicService() parses the address and delegates to the
 * URL overload, which builds a new LoneThematicServiceSoapBindingStub bound to this locator. The
 * JAX-RPC getPort methods and setEndpointAddress route by interface or port name to the same
 * fields. Both fields are read each time a stub is built, so set them before requesting the stubs
 * they should affect.
 */
package lone.com.korem.map.ws.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class ThematicServiceServiceLocator extends Service implements lone.com.korem.map.ws.client.ThematicServiceService {

    public ThematicServiceServiceLocator() {
    }


    /**
     * Hands a custom Axis engine configuration to the base Service; the address and port name keep
     * their defaults.
     */
    public ThematicServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public ThematicServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for LoneThematicService
    private String LoneThematicService_address = "http://mapserver.example:8180/kms/services/LoneThematicService";

    public String getLoneThematicServiceAddress() {
        return LoneThematicService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneThematicServiceWSDDServiceName = "LoneThematicService";

    public String getLoneThematicServiceWSDDServiceName() {
        return LoneThematicServiceWSDDServiceName;
    }

    /**
     * Affects only stubs built after this call, in getLoneThematicService(URL) and getPort(Class).
     */
    public void setLoneThematicServiceWSDDServiceName(String name) {
        LoneThematicServiceWSDDServiceName = name;
    }

    /**
     * The address is parsed again on every call, so a bad string stored through a setter fails
     * only here, as a ServiceException wrapping the MalformedURLException.
     */
    public ThematicService getLoneThematicService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LoneThematicService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneThematicService(endpoint);
    }

    /**
     * Builds a fresh stub on each call, with no caching. An AxisFault from the stub constructor
     * yields null instead of an exception, so callers must check the result.
     */
    public ThematicService getLoneThematicService(URL portAddress) throws ServiceException {
        try {
            LoneThematicServiceSoapBindingStub _stub = new LoneThematicServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneThematicServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setLoneThematicServiceEndpointAddress(String address) {
        LoneThematicService_address = address;
    }


    // Lazily built set of the port names this service exposes
    private HashSet ports = null;

    /**
     * This method returns a stub.
     * This must return an implementation of the port's Service Endpoint Interface.
     * @param serviceEndpointInterface
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // isAssignableFrom accepts ThematicService or any subtype of it, and any other class
            // falls through to the final throw. A null argument makes it throw
            // NullPointerException, which the catch wraps.
            if (lone.com.korem.map.ws.client.ThematicService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneThematicServiceSoapBindingStub _stub = new LoneThematicServiceSoapBindingStub(new URL(LoneThematicService_address), this);
                _stub.setPortName(getLoneThematicServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure here surfaces as a ServiceException, including a malformed stored
            // address. getLoneThematicService(URL) differs: it returns null on AxisFault.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * This method returns a stub.
     * This must return an implementation of the port's Service Endpoint Interface.
     * @param portName
     * @param serviceEndpointInterface
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // Without a port name, the stub is chosen by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace matches, and this branch ignores the
        // interface argument.
        if ("LoneThematicService".equals(inputPortName)) {
            return getLoneThematicService();
        }
        else  {
            // An unrecognised name still gets a stub when the interface matches, relabelled with
            // the requested QName.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://mapserver.example:8180/kms/services/LoneThematicService", "ThematicServiceService");
    }

    public Iterator getPorts() {
        // Built once on the first call and reused afterwards; it holds a single port name.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://mapserver.example:8180/kms/services/LoneThematicService", "LoneThematicService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        // Exact, case-sensitive match on the one known port; any other name leaves the stored
        // address unchanged.
        if ("LoneThematicService".equals(portName)) {
            setLoneThematicServiceEndpointAddress(address);
        }
        else
{ // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // The namespace is dropped, so only the local part selects the port.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
