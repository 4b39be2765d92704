/*
 * Service contract for getting LocatorService proxies, either at the stored address or at an
 * explicitly supplied URL.
 */
package lone.com.korem.map.ws.client;

public interface LocatorServiceService extends javax.xml.rpc.Service {

    public String getLoneLocatorServiceAddress();

    public LocatorService getLoneLocatorService() throws javax.xml.rpc.ServiceException;

    public LocatorService getLoneLocatorService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
