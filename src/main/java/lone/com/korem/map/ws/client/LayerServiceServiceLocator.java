/*
 * Axis client locator that creates SOAP binding stubs typed as LayerService. A mutable endpoint
 * address and a mutable port name are shared by every path that builds a stub.
 * getLoneLayerService() parses the address and delegates to the URL overload, while getPort(Class)
 * builds from the same address directly. setEndpointAddress changes the address only for stubs
 * built after the call.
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

public class LayerServiceServiceLocator extends Service implements lone.com.korem.map.ws.client.LayerServiceService {

    // Use to get a proxy class for LoneLayerService
    private String LoneLayerService_address = "http://map.example:8180/kms/services/LoneLayerService";

    public String getLoneLayerServiceAddress() {
        return LoneLayerService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneLayerServiceWSDDServiceName = "LoneLayerService";

    public String getLoneLayerServiceWSDDServiceName() {
        return LoneLayerServiceWSDDServiceName;
    }

    public void setLoneLayerServiceWSDDServiceName(String name) {
        LoneLayerServiceWSDDServiceName = name;
    }

    public LayerServiceServiceLocator() {
    }


    public LayerServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    /**
     * The Axis Service constructor receives the WSDL location and service name and may throw
     * ServiceException.
     */
    public LayerServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * A stored address that does not parse as a URL is rethrown as a ServiceException wrapping the
     * MalformedURLException.
     */
    public LayerService getLoneLayerService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LoneLayerService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneLayerService(endpoint);
    }

    /**
     * Returns null rather than throwing when the stub constructor raises AxisFault, so callers
     * must check the result.
     */
    public LayerService getLoneLayerService(URL portAddress) throws ServiceException {
        try {
            LoneLayerServiceSoapBindingStub _stub = new LoneLayerServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneLayerServiceWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setLoneLayerServiceEndpointAddress(String address) {
        LoneLayerService_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // True for LayerService itself or any subtype of it; java.rmi.Remote.class does not
            // match, even though LayerService extends it. Any error inside, including a null class
            // or a bad stored address, becomes a ServiceException.
            if (lone.com.korem.map.ws.client.LayerService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneLayerServiceSoapBindingStub _stub = new LoneLayerServiceSoapBindingStub(new URL(LoneLayerService_address), this);
                _stub.setPortName(getLoneLayerServiceWSDDServiceName());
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
        // An exact match ignores serviceEndpointInterface. Any other local part takes the
        // interface path, and the resulting stub is renamed to the whole QName passed in.
        if ("LoneLayerService".equals(inputPortName)) {
            return getLoneLayerService();
        }
        else  {
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        // Fixed name; its namespace does not change when the endpoint address does.
        return new javax.xml.namespace.QName("http://map.example:8180/kms/services/LoneLayerService", "LayerServiceService");
    }

    /**
     * Filled on the first getPorts call and then reused.
     */
    private HashSet ports = null;

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new javax.xml.namespace.QName("http://map.example:8180/kms/services/LoneLayerService", "LoneLayerService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {

// Only LoneLayerService is recognised; any other value, including null, throws ServiceException.
if ("LoneLayerService".equals(portName)) {
            setLoneLayerServiceEndpointAddress(address);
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
        // Delegates by local part, so a null QName throws NullPointerException.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
