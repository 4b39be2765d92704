/*
 * Service interface that returns ProjectService stubs at the configured address or a given URL,
 * and reports that address.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ProjectServiceService extends Service {
    public String getLoneProjectServiceAddress();

    public ProjectService getLoneProjectService() throws ServiceException;

    public ProjectService getLoneProjectService(URL portAddress) throws ServiceException;
}
