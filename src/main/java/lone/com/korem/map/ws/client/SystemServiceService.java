/*
 * Service interface that returns SystemService stubs at the configured address or a given URL, and
 * reports that address.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SystemServiceService extends Service {
    public String getLoneSystemServiceAddress();

    public SystemService getLoneSystemService() throws ServiceException;

    public SystemService getLoneSystemService(URL portAddress) throws ServiceException;
}
