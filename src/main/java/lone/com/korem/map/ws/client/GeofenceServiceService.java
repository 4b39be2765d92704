/*
 * Declares how callers get a GeofenceService proxy: read the configured endpoint address, get a
 * proxy for that address, or get one for a URL they pass in.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface GeofenceServiceService extends Service {
    public java.lang.String getLoneGeofenceServiceAddress();

    public lone.com.korem.map.ws.client.GeofenceService getLoneGeofenceService() throws ServiceException;

    public lone.com.korem.map.ws.client.GeofenceService getLoneGeofenceService(URL portAddress) throws ServiceException;
}
