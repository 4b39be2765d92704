/*
 * Hands out SOAP stubs for AnnotationService through the Axis client Service base. Two mutable
 * fields drive every lookup: the endpoint address string and the port name given to each stub.
 * getLoneAnnotationService() parses the address, then delegates to the URL overload, which builds
 * the stub. getPort(Class) builds the same kind of stub directly, and getPort(QName, Class)
 * chooses between these paths by the port's local name. Changing the address or port name affects
 * only stubs built after the change.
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

public class AnnotationServiceServiceLocator extends Service implements AnnotationServiceService {

    public AnnotationServiceServiceLocator() {
    }


    public AnnotationServiceServiceLocator(EngineConfiguration config) {
	    super(config);
    }

    public AnnotationServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for LoneAnnotationService
    private String LoneAnnotationService_address = "http://mapserver.example:8180/kms/services/LoneAnnotationService";

    /**
     * Returns the current endpoint address. It starts at the built-in default and changes only
     * through setLoneAnnotationServiceEndpointAddress or setEndpointAddress.
     */
    public String getLoneAnnotationServiceAddress() {
        return LoneAnnotationService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneAnnotationServiceWSDDServiceName = "LoneAnnotationService";

    public String getLoneAnnotationServiceWSDDServiceName() {
        return LoneAnnotationServiceWSDDServiceName;
    }

    /**
     * Stubs built afterwards by getLoneAnnotationService(URL) and getPort(Class) get this value as
     * their port name.
     */
    public void setLoneAnnotationServiceWSDDServiceName(String name) {
        LoneAnnotationServiceWSDDServiceName = name;
    }

    public AnnotationService getLoneAnnotationService() throws ServiceException {
       URL endpoint;
        try {
            // The address string is parsed on every call, so a malformed value set earlier shows
            // up here as a ServiceException, not when it was set.
            endpoint = new URL(LoneAnnotationService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneAnnotationService(endpoint);
    }

    public AnnotationService getLoneAnnotationService(URL portAddress) throws ServiceException {
        try {
            LoneAnnotationServiceSoapBindingStub _stub = new LoneAnnotationServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneAnnotationServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // An AxisFault while building the stub yields null, not an exception, so callers of
            // either getLoneAnnotationService overload must check for null.
            return null;
        }
    }

    public void setLoneAnnotationServiceEndpointAddress(String address) {
        LoneAnnotationService_address = address;
    }


    // Use to get a proxy class for LoneAnnotationService
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts AnnotationService or any subinterface. A null class makes isAssignableFrom
            // throw, and the catch below turns that into a ServiceException.
            if (AnnotationService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneAnnotationServiceSoapBindingStub _stub = new LoneAnnotationServiceSoapBindingStub(new URL(LoneAnnotationService_address), this);
                _stub.setPortName(getLoneAnnotationServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Every failure in this block, including a malformed address or an AxisFault from the
            // stub, is wrapped in ServiceException, unlike the URL overload above, which returns
            // null.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    // Use to get a proxy class for LoneAnnotationService
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so a name with local part LoneAnnotationService in any
        // namespace gets the default stub and keeps the WSDD port name. For example, local part
        // "Other" builds the same stub through getPort(Class), then replaces its port name with
        // the full QName.
        if ("LoneAnnotationService".equals(inputPortName)) {
            return getLoneAnnotationService();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * A new QName is built on each call, and its local part differs from the port's local part
     * listed by getPorts.
     */
    public QName getServiceName() {
        return new QName("http://mapserver.example:8180/kms/services/LoneAnnotationService", "AnnotationServiceService");
    }

    private HashSet ports = null;

    public Iterator getPorts() {   
        // The set is created on the first call and reused after that. It only ever holds the one
        // port QName.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://mapserver.example:8180/kms/services/LoneAnnotationService", "LoneAnnotationService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        // The port name must match exactly, including case. Any other name, null included, throws.
        if ("LoneAnnotationService".equals(portName)) {
            setLoneAnnotationServiceEndpointAddress(address);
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
        // Only the local part is passed on, so the namespace of portName plays no role.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
