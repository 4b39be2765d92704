/*
 * Supplies Axis SOAP stubs for the ProjectService port, each bound to this locator and carrying
 * the configured WSDD port name. The address string is kept in a field and turned into a URL only
 * when a stub is made, either by getLoneProjectService() or by the JAX-RPC getPort lookups.
 * setEndpointAddress and the specific setter replace it for later stubs.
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

public class ProjectServiceServiceLocator extends Service implements ProjectServiceService {

    public ProjectServiceServiceLocator() {
    }


    public ProjectServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public ProjectServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    private String LoneProjectService_address = "http://mapserver.example:8180/kms/services/LoneProjectService";

    public String getLoneProjectServiceAddress() {
        return LoneProjectService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneProjectServiceWSDDServiceName = "LoneProjectService";

    public String getLoneProjectServiceWSDDServiceName() {
        return LoneProjectServiceWSDDServiceName;
    }

    public void setLoneProjectServiceWSDDServiceName(String name) {
        LoneProjectServiceWSDDServiceName = name;
    }

    /**
     * Builds the URL from the stored address on each call; a malformed address throws
     * ServiceException here.
     */
    public ProjectService getLoneProjectService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LoneProjectService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneProjectService(endpoint);
    }

    /**
     * Returns null, not an exception, when the stub constructor throws AxisFault.
     */
    public ProjectService getLoneProjectService(URL portAddress) throws ServiceException {
        try {
            LoneProjectServiceSoapBindingStub _stub = new LoneProjectServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneProjectServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setLoneProjectServiceEndpointAddress(String address) {
        LoneProjectService_address = address;
    }


    private HashSet ports = null;

    /**
     * isAssignableFrom accepts ProjectService and interfaces extending it. Errors while building,
     * including a bad stored URL, are rethrown as ServiceException, and any other class gets the
     * no-stub exception.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (lone.com.korem.map.ws.client.ProjectService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneProjectServiceSoapBindingStub _stub = new LoneProjectServiceSoapBindingStub(new URL(LoneProjectService_address), this);
                _stub.setPortName(getLoneProjectServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * Example: the local part LoneProjectService returns getLoneProjectService() even if the class
     * is unrelated. The local part Other with ProjectService.class builds the stub and sets its
     * port name to the full QName. A null name uses only the class.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        if ("LoneProjectService".equals(inputPortName)) {
            return getLoneProjectService();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * A new QName on each call; its namespace URI repeats the default endpoint literal.
     */
    public QName getServiceName() {
        return new QName("http://mapserver.example:8180/kms/services/LoneProjectService", "ProjectServiceService");
    }

    /**
     * Fills the set on first use with the single known port QName and returns a fresh iterator on
     * every call.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://mapserver.example:8180/kms/services/LoneProjectService", "LoneProjectService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Only an exact LoneProjectService match updates the address; null or any other name throws
// ServiceException.
if ("LoneProjectService".equals(portName)) {
            setLoneProjectServiceEndpointAddress(address);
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
        // Matches on the local part alone.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
