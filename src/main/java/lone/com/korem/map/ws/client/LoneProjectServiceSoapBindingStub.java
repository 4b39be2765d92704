/*
 * Lists projects and the tools of one project over SOAP: each method passes its String arguments
 * in order to the inherited invoke under its own name and casts the converted answer to String.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the project port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneProjectServiceSoapBindingStub extends LoneSoapBindingStub implements ProjectService {

    public LoneProjectServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    public String getProjectList(String context, String filter) throws RemoteException {
        return (String) invoke("getProjectList", String.class, context, filter);
    }

    public String getToolList(String project) throws RemoteException {
        return (String) invoke("getToolList", String.class, project);
    }
}
