package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the locator port, which has no operations that the library calls.
 */
public class LoneLocatorServiceSoapBindingStub extends LoneSoapBindingStub implements LocatorService {

    /**
     * This only connects the stub, because the port offers no operations to call.
     */
    public LoneLocatorServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }
}
