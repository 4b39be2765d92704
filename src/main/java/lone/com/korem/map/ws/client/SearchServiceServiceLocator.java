/*
 * Hands out Axis SOAP stubs for the SearchService port. The endpoint address and port name are
 * plain mutable fields read whenever a stub is built, so setters influence only stubs created
 * after them. getLoneSearchService() converts the stored address to a URL and calls the URL
 * overload, and the getPort methods serve generic JAX-RPC lookups of the same stub.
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

public class SearchServiceServiceLocator extends Service implements SearchServiceService {

    public SearchServiceServiceLocator() {
    }


    public SearchServiceServiceLocator(EngineConfiguration config) {
        super(config);
    }

    public SearchServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * Default endpoint, replaceable through setLoneSearchServiceEndpointAddress or through
     * setEndpointAddress with the LoneSearchService port name.
     */
    private String LoneSearchService_address = "http://mapserver.example:8180/kms/services/LoneSearchService";

    public String getLoneSearchServiceAddress() {
        return LoneSearchService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneSearchServiceWSDDServiceName = "LoneSearchService";

    public String getLoneSearchServiceWSDDServiceName() {
        return LoneSearchServiceWSDDServiceName;
    }

    public void setLoneSearchServiceWSDDServiceName(String name) {
        LoneSearchServiceWSDDServiceName = name;
    }

    /**
     * Conversion happens here, so an invalid address stored earlier surfaces now as
     * ServiceException.
     */
    public SearchService getLoneSearchService() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(LoneSearchService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneSearchService(endpoint);
    }

    /**
     * AxisFault from the stub constructor is swallowed and null is returned; callers of either
     * getLoneSearchService overload must check for it.
     */
    public SearchService getLoneSearchService(URL portAddress) throws ServiceException {
        try {
            LoneSearchServiceSoapBindingStub _stub = new LoneSearchServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneSearchServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }

    public void setLoneSearchServiceEndpointAddress(String address) {
        LoneSearchService_address = address;
    }


    /**
     * Created by the first getPorts call.
     */
    private HashSet ports = null;

    /**
     * Returns a new stub for SearchService or any interface extending it. Every Throwable inside
     * the try becomes a ServiceException, and unmatched classes reach the no-stub exception naming
     * the class.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (lone.com.korem.map.ws.client.SearchService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneSearchServiceSoapBindingStub _stub = new LoneSearchServiceSoapBindingStub(new URL(LoneSearchService_address), this);
                _stub.setPortName(getLoneSearchServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * The port name wins over the class when its local part is LoneSearchService. For any other
     * non-null name the class decides, and the QName is then set as the stub's port name.
     */
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        if ("LoneSearchService".equals(inputPortName)) {
            return getLoneSearchService();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * Returns a new QName each time, with SearchServiceService as local part.
     */
    public QName getServiceName() {
        return new QName("http://mapserver.example:8180/kms/services/LoneSearchService", "SearchServiceService");
    }

    /**
     * One QName in the set, whose local part is the port name that setEndpointAddress recognises.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://mapserver.example:8180/kms/services/LoneSearchService", "LoneSearchService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
// Case-sensitive exact match; null and other names throw without changing the address.
if ("LoneSearchService".equals(portName)) {
            setLoneSearchServiceEndpointAddress(address);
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
