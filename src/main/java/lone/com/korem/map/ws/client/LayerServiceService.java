/*
 * Service contract for getting LayerService proxies, either at the stored address or at a URL the
 * caller supplies.
 */
package lone.com.korem.map.ws.client;

public interface LayerServiceService extends javax.xml.rpc.Service {

    public String getLoneLayerServiceAddress();

    public LayerService getLoneLayerService() throws javax.xml.rpc.ServiceException;

    public LayerService getLoneLayerService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
