/*
 * Service interface that returns MappingSessionService stubs, either at its configured address or
 * at a caller-given URL, and reports that address.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface MappingSessionServiceService extends Service {
    public String getLoneMappingSessionServiceAddress();

    public MappingSessionService getLoneMappingSessionService() throws ServiceException;

    public MappingSessionService getLoneMappingSessionService(URL portAddress) throws ServiceException;
}
