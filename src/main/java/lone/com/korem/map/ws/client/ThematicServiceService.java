/*
 * Contract for obtaining ThematicService proxies, either at the stored endpoint address or at a
 * caller-supplied URL.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ThematicServiceService extends Service {
    public String getLoneThematicServiceAddress();

    public ThematicService getLoneThematicService() throws ServiceException;

    public ThematicService getLoneThematicService(URL portAddress) throws ServiceException;
}
