/*
 * Axis client locator that builds SOAP binding stubs typed as LocatorService. Its two mutable
 * fields, the endpoint address and the port name, are read each time a stub is made.
 * getLoneLocatorService() converts the address to a URL and hands it to the URL overload, which
 * creates and names the stub. The generic getPort and setEndpointAddress methods work through the
 * same fields, so retargeting affects only stubs created after it.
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

public class LocatorServiceServiceLocator extends Service implements lone.com.korem.map.ws.client.LocatorServiceService {

    // Use to get a proxy class for LoneLocatorService
    private String LoneLocatorService_address = "http://map.example:8180/kms/services/LoneLocatorService";

    public String getLoneLocatorServiceAddress() {
        return LoneLocatorService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneLocatorServiceWSDDServiceName = "LoneLocatorService";

    public String getLoneLocatorServiceWSDDServiceName() {
        return LoneLocatorServiceWSDDServiceName;
    }

    public void setLoneLocatorServiceWSDDServiceName(String name) {
        LoneLocatorServiceWSDDServiceName = name;
    }

    public LocatorServiceServiceLocator() {
    }


    /**
     * Hands the given Axis engine configuration to the base Service.
     */
    public LocatorServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public LocatorServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * A stored address that fails to parse surfaces as a ServiceException wrapping the
     * MalformedURLException.
     */
    public LocatorService getLoneLocatorService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LoneLocatorService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneLocatorService(endpoint);
    }

    /**
     * Yields null, not an exception, when stub construction raises AxisFault, so the caller must
     * test the result.
     */
    public LocatorService getLoneLocatorService(URL portAddress) throws ServiceException {
        try {
            LoneLocatorServiceSoapBindingStub _stub = new LoneLocatorServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneLocatorServiceWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setLoneLocatorServiceEndpointAddress(String address) {
        LoneLocatorService_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Succeeds for LocatorService or any subtype of it. Every failure inside the try is
            // rewrapped as ServiceException, including a null class, because isAssignableFrom
            // throws on null.
            if (lone.com.korem.map.ws.client.LocatorService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneLocatorServiceSoapBindingStub _stub = new LoneLocatorServiceSoapBindingStub(new URL(LoneLocatorService_address), this);
                _stub.setPortName(getLoneLocatorServiceWSDDServiceName());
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
        // A matching local part skips the interface check and uses the stored address and port
        // name. Otherwise the stub from getPort(Class) is renamed to the full QName given.
        if ("LoneLocatorService".equals(inputPortName)) {
            return getLoneLocatorService();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        // Fixed name whose namespace stays the same after setEndpointAddress.
        return new javax.xml.namespace.QName("http://map.example:8180/kms/services/LoneLocatorService", "LocatorServiceService");
    }

    /**
     * Lazily created by getPorts, then reused on every later call.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new javax.xml.namespace.QName("http://map.example:8180/kms/services/LoneLocatorService", "LoneLocatorService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {

// Accepts only the exact port name LoneLocatorService; anything else, null included, throws.
if ("LoneLocatorService".equals(portName)) {
            setLoneLocatorServiceEndpointAddress(address);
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
        // A null QName fails with NullPointerException on getLocalPart.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
