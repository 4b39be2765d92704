/*
 * Creates Axis SOAP stubs for the MappingSessionService port. The endpoint address and WSDD port
 * name sit in mutable fields. getLoneMappingSessionService() turns the stored address into a URL
 * and delegates to the URL overload, which builds the stub and names its port, and the generic
 * getPort methods do the same work for JAX-RPC callers. setEndpointAddress updates the address for
 * the one known port name only.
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

public class MappingSessionServiceServiceLocator extends Service implements MappingSessionServiceService {

    public MappingSessionServiceServiceLocator() {
    }


    public MappingSessionServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public MappingSessionServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * Default endpoint. It is parsed again each time a stub is built, so a value set later applies
     * to stubs created after it, and a bad value is detected only then.
     */
    private String LoneMappingSessionService_address = "http://mapserver.example:8180/kms/services/LoneMappingSessionService";

    public String getLoneMappingSessionServiceAddress() {
        return LoneMappingSessionService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneMappingSessionServiceWSDDServiceName = "LoneMappingSessionService";

    public String getLoneMappingSessionServiceWSDDServiceName() {
        return LoneMappingSessionServiceWSDDServiceName;
    }

    /**
     * Affects the port name given to stubs created after this call.
     */
    public void setLoneMappingSessionServiceWSDDServiceName(String name) {
        LoneMappingSessionServiceWSDDServiceName = name;
    }

    public MappingSessionService getLoneMappingSessionService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LoneMappingSessionService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneMappingSessionService(endpoint);
    }

    public MappingSessionService getLoneMappingSessionService(URL portAddress) throws ServiceException {
        try {
            // A stub that fails to construct with AxisFault yields null here, unlike the
            // MalformedURLException path above, which throws.
            LoneMappingSessionServiceSoapBindingStub _stub = new LoneMappingSessionServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneMappingSessionServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setLoneMappingSessionServiceEndpointAddress(String address) {
        LoneMappingSessionService_address = address;
    }


    /**
     * Stays null until getPorts first runs.
     */
    private HashSet ports = null;

    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // True for MappingSessionService or any interface extending it. A Throwable raised
            // while building the stub, for example by a malformed address, becomes a
            // ServiceException.
            if (lone.com.korem.map.ws.client.MappingSessionService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneMappingSessionServiceSoapBindingStub _stub = new LoneMappingSessionServiceSoapBindingStub(new URL(LoneMappingSessionService_address), this);
                _stub.setPortName(getLoneMappingSessionServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * With a non-null name, the local part LoneMappingSessionService selects the default stub
     * regardless of the class. Other names take the class path and then get the full QName as the
     * port name.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        if ("LoneMappingSessionService".equals(inputPortName)) {
            return getLoneMappingSessionService();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * A new QName on each call, with the default endpoint literal as namespace URI and
     * MappingSessionServiceService as local part.
     */
    public QName getServiceName() {
        return new QName("http://mapserver.example:8180/kms/services/LoneMappingSessionService", "MappingSessionServiceService");
    }

    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://mapserver.example:8180/kms/services/LoneMappingSessionService", "LoneMappingSessionService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Exact, case-sensitive match; any other value, including null, throws ServiceException.
if ("LoneMappingSessionService".equals(portName)) {
            setLoneMappingSessionServiceEndpointAddress(address);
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
        // The namespace of the QName is ignored; only its local part is matched.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
