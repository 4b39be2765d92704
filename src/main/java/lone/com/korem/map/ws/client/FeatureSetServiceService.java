/*
 * Declares how callers get a FeatureSetService proxy: read the configured endpoint address, get a
 * proxy for that address, or get one for a URL they pass in.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface FeatureSetServiceService extends Service {
    public java.lang.String getLoneFeatureSetServiceAddress();

    public lone.com.korem.map.ws.client.FeatureSetService getLoneFeatureSetService() throws ServiceException;

    public lone.com.korem.map.ws.client.FeatureSetService getLoneFeatureSetService(URL portAddress) throws ServiceException;
}
