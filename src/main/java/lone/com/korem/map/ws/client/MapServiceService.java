/*
 * Service contract for getting MapService proxies from the stored endpoint address or from an
 * explicit port URL.
 */
package lone.com.korem.map.ws.client;

public interface MapServiceService extends javax.xml.rpc.Service {

    public String getLoneMapServiceAddress();

    public MapService getLoneMapService() throws javax.xml.rpc.ServiceException;

    public MapService getLoneMapService(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
