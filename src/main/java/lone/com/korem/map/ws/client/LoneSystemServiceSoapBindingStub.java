package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the system port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneSystemServiceSoapBindingStub extends LoneSoapBindingStub implements SystemService {

    public LoneSystemServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    public String stringEncode(String text) throws RemoteException {
        return (String) invoke("stringEncode", String.class, text);
    }

    /**
     * The test expects an SRS name such as EPSG:4326 for an epsg code and for a CoordSys string,
     * and a RemoteException for text it cannot map.
     */
    public String getCoordSysSRSName(String coordSys) throws RemoteException {
        return (String) invoke("getCoordSysSRSName", String.class, coordSys);
    }
}
