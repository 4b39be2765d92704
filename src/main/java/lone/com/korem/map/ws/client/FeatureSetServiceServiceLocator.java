/*
 * Hands out SOAP stubs for FeatureSetService through the Axis client Service base. All lookups
 * share two mutable fields: the endpoint address string and the port name applied to each stub.
 * getLoneFeatureSetService() parses the address and passes the URL to the overload that builds the
 * stub. getPort(Class) builds an equivalent stub itself, and getPort(QName, Class) picks a path by
 * the port's local name. Setters change only what later stubs receive.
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

public class FeatureSetServiceServiceLocator extends Service implements FeatureSetServiceService {

    public FeatureSetServiceServiceLocator() {
    }


    public FeatureSetServiceServiceLocator(EngineConfiguration config) {
	    super(config);
    }

    public FeatureSetServiceServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for LoneFeatureSetService
    private String LoneFeatureSetService_address = "http://mapserver.example:8180/kms/services/LoneFeatureSetService";

    /**
     * Returns the address currently used to build stubs. It starts at the built-in default and
     * changes only through setLoneFeatureSetServiceEndpointAddress or setEndpointAddress.
     */
    public String getLoneFeatureSetServiceAddress() {
        return LoneFeatureSetService_address;
    }

    // The WSDD service name defaults to the port name.
    private String LoneFeatureSetServiceWSDDServiceName = "LoneFeatureSetService";

    public String getLoneFeatureSetServiceWSDDServiceName() {
        return LoneFeatureSetServiceWSDDServiceName;
    }

    /**
     * Later stubs from getLoneFeatureSetService(URL) and getPort(Class) take this value as their
     * port name.
     */
    public void setLoneFeatureSetServiceWSDDServiceName(String name) {
        LoneFeatureSetServiceWSDDServiceName = name;
    }

    public FeatureSetService getLoneFeatureSetService() throws ServiceException {
       URL endpoint;
        try {
            // Parsing happens on every call, so an invalid address stored by a setter fails here
            // as a ServiceException.
            endpoint = new URL(LoneFeatureSetService_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getLoneFeatureSetService(endpoint);
    }

    public FeatureSetService getLoneFeatureSetService(URL portAddress) throws ServiceException {
        try {
            LoneFeatureSetServiceSoapBindingStub _stub = new LoneFeatureSetServiceSoapBindingStub(portAddress, this);
            _stub.setPortName(getLoneFeatureSetServiceWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            // An AxisFault during stub construction returns null instead of throwing, so callers
            // must check the result.
            return null;
        }
    }

    public void setLoneFeatureSetServiceEndpointAddress(String address) {
        LoneFeatureSetService_address = address;
    }


    // Use to get a proxy class for LoneFeatureSetService
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Matches FeatureSetService and its subinterfaces. A null class makes isAssignableFrom
            // throw, and the catch below wraps that as a ServiceException.
            if (FeatureSetService.class.isAssignableFrom(serviceEndpointInterface)) {
                LoneFeatureSetServiceSoapBindingStub _stub = new LoneFeatureSetServiceSoapBindingStub(new URL(LoneFeatureSetService_address), this);
                _stub.setPortName(getLoneFeatureSetServiceWSDDServiceName());
                return _stub;
            }
        }
        catch (Throwable t) {
            // Any failure in the block, whether a bad URL or an AxisFault, becomes a
            // ServiceException here, unlike the null result of the URL overload.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    // Use to get a proxy class for LoneFeatureSetService
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is checked. Local part LoneFeatureSetService returns the default
        // stub with its WSDD port name. Any other local part, such as "Other", gets the stub from
        // getPort(Class) renamed to the full QName.
        if ("LoneFeatureSetService".equals(inputPortName)) {
            return getLoneFeatureSetService();
        }
        else  {
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    /**
     * A fresh QName is built per call, and its local part differs from the port's local part in
     * getPorts.
     */
    public QName getServiceName() {
        return new QName("http://mapserver.example:8180/kms/services/LoneFeatureSetService", "FeatureSetServiceService");
    }

    private HashSet ports = null;

    public Iterator getPorts() {   
        // Created on the first call, then reused. It holds a single port QName.
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://mapserver.example:8180/kms/services/LoneFeatureSetService", "LoneFeatureSetService"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        // Exact, case-sensitive match. Every other name, including null, throws.
        if ("LoneFeatureSetService".equals(portName)) {
            setLoneFeatureSetServiceEndpointAddress(address);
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
        // The namespace is dropped and only the local part decides.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
