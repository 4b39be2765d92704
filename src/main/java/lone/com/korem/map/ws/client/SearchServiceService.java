/*
 * Service interface that returns SearchService stubs at the configured address or a given URL, and
 * reports that address.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface SearchServiceService extends Service {
    public String getLoneSearchServiceAddress();

    public SearchService getLoneSearchService() throws ServiceException;

    public SearchService getLoneSearchService(URL portAddress) throws ServiceException;
}
