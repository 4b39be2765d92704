/*
 * Builds Axis SOAP stubs for the MapService port. The endpoint address and port name live in
 * mutable fields that the stub-building methods read when each stub is made. getLoneMapService()
 * parses the stored address and hands off to the URL overload, while the JAX-RPC getPort methods
 * build the same stub type directly. The constructors pass their arguments straight to the Axis
 * Service base class.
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

public class MapServiceServiceLocator extends Service implements MapServiceService {

    public MapServiceServiceLocator() {
    }


    public MapServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public MapServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * Default endpoint. The setters store a new value unchecked, and it is read again each time a
     * stub is built, so a change affects only stubs created afterwards.
     */
    private String LoneMapService_address = "http://mapserver.example:8180/kms/services/LoneMapService";

    public String getLoneMapServiceAddress() {
        return LoneMapService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneMapServiceWSDDServiceName = "LoneMapService";

    public String getLoneMapServiceWSDDServiceName() {
        return LoneMapServiceWSDDServiceName;
    }

    public void setLoneMapServiceWSDDServiceName(String name) {
        LoneMapServiceWSDDServiceName = name;
    }

    /**
     * A malformed stored address surfaces here as a ServiceException wrapping the
     * MalformedURLException.
     */
    public MapService getLoneMapService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LoneMapService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneMapService(endpoint);
    }

    /**
     * If the stub constructor throws AxisFault, this returns null rather than throwing, so callers
     * must check the result.
     */
    public MapService getLoneMapService(URL portAddress) throws ServiceException {
        try {
            LoneMapServiceSoapBindingStub _stub = new LoneMapServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneMapServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setLoneMapServiceEndpointAddress(String address) {
        LoneMapService_address = address;
    }


    private HashSet ports = null;

    /**
     * Matches MapService itself or any interface extending it. Any failure while building, such as
     * a malformed address, is wrapped in ServiceException, and other classes fall through to the
     * no-stub exception.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (lone.com.korem.map.ws.client.MapService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneMapServiceSoapBindingStub _stub = new LoneMapServiceSoapBindingStub(new URL(LoneMapService_address), this);
                _stub.setPortName(getLoneMapServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * A null port name defers to the class lookup. The local part LoneMapService returns the
     * default stub and ignores the class. Any other name builds a stub from the class and then
     * sets the full QName as its port name.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        if ("LoneMapService".equals(inputPortName)) {
            return getLoneMapService();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("http://mapserver.example:8180/kms/services/LoneMapService", "MapServiceService");
    }

    /**
     * The set is built on the first call and holds one QName, whose local part is the only port
     * name setEndpointAddress accepts.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://mapserver.example:8180/kms/services/LoneMapService", "LoneMapService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// The match is exact and case-sensitive; any other name, null included, throws and leaves the
// address unchanged.
if ("LoneMapService".equals(portName)) {
            setLoneMapServiceEndpointAddress(address);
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
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
