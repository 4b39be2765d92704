/*
 * Hands out Axis SOAP stubs for the system service from two mutable fields: the endpoint address
 * string and the WSDD port name. getLoneSystemService() parses the address and delegates to the
 * URL overload, which builds a new LoneSystemServiceSoapBindingStub bound to this locator. The
 * generic getPort methods and setEndpointAddress route by interface or port name to the same
 * fields. Both fields are read each time a stub is built, so call the setters before requesting
 * the stub they should affect.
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

public class SystemServiceServiceLocator extends Service implements lone.com.korem.map.ws.client.SystemServiceService {

    public SystemServiceServiceLocator() {
    }


    /**
     * Hands a custom Axis engine configuration to the base Service; the address and port name keep
     * their defaults.
     */
    public SystemServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public SystemServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for LoneSystemService
    private String LoneSystemService_address = "http://mapserver.example:8180/kms/services/LoneSystemService";

    public String getLoneSystemServiceAddress() {
        return LoneSystemService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneSystemServiceWSDDServiceName = "LoneSystemService";

    public String getLoneSystemServiceWSDDServiceName() {
        return LoneSystemServiceWSDDServiceName;
    }

    /**
     * Affects only stubs built after this call, in getLoneSystemService(URL) and getPort(Class).
     */
    public void setLoneSystemServiceWSDDServiceName(String name) {
        LoneSystemServiceWSDDServiceName = name;
    }

    /**
     * The address is parsed again on every call, so a bad string stored by a setter fails only
     * here, as a ServiceException wrapping the MalformedURLException.
     */
    public SystemService getLoneSystemService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LoneSystemService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneSystemService(endpoint);
    }

    /**
     * Builds a fresh stub on each call, with no caching. An AxisFault from the stub constructor
     * yields null rather than an exception, so callers must check the result.
     */
    public SystemService getLoneSystemService(URL portAddress) throws ServiceException {
        try {
            LoneSystemServiceSoapBindingStub _stub = new LoneSystemServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneSystemServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setLoneSystemServiceEndpointAddress(String address) {
        LoneSystemService_address = address;
    }


    // Lazily built set of the port names this service exposes
    private HashSet ports = null;

    /**
     * This method returns a stub.
     * This must return an implementation of the port's Service Endpoint Interface.
     * @param serviceEndpointInterface
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // isAssignableFrom accepts SystemService or any subtype of it, and any other class skips
        // to the final throw. A null argument makes it throw NullPointerException, which the catch
        // below wraps.
        try {
            if (lone.com.korem.map.ws.client.SystemService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneSystemServiceSoapBindingStub _stub = new LoneSystemServiceSoapBindingStub(new URL(LoneSystemService_address), this);
                _stub.setPortName(getLoneSystemServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure here surfaces as a ServiceException, including a malformed stored
            // address. getLoneSystemService(URL) differs: it returns null on AxisFault.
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
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace matches, and on this branch the
        // interface argument is ignored.
        if ("LoneSystemService".equals(inputPortName)) {
            return getLoneSystemService();
        }
        else  {
            // Other names still get a stub when the interface matches, relabelled with the
            // requested QName.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://mapserver.example:8180/kms/services/LoneSystemService", "SystemServiceService");
    }

    public Iterator getPorts() {
        // Built once on the first call and reused afterwards; it holds a single port name.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://mapserver.example:8180/kms/services/LoneSystemService", "LoneSystemService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        // Exact, case-sensitive match on the one known port; any other name leaves the stored
        // address unchanged.
        if ("LoneSystemService".equals(portName)) {
            setLoneSystemServiceEndpointAddress(address);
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
