/*
 * Declares how callers get a GeobaseService proxy: read the configured endpoint address, get a
 * proxy for that address, or get one for a URL they pass in.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface GeobaseServiceService extends Service {
    public java.lang.String getLoneGeobaseServiceAddress();

    public lone.com.korem.map.ws.client.GeobaseService getLoneGeobaseService() throws ServiceException;

    public lone.com.korem.map.ws.client.GeobaseService getLoneGeobaseService(URL portAddress) throws ServiceException;
}
