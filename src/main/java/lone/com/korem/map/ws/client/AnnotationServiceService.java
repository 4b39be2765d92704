/*
 * Declares how callers get an AnnotationService proxy: read the configured endpoint address, get a
 * proxy for that address, or get one for a URL they pass in.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface AnnotationServiceService extends Service {
    public java.lang.String getLoneAnnotationServiceAddress();

    public lone.com.korem.map.ws.client.AnnotationService getLoneAnnotationService() throws ServiceException;

    public lone.com.korem.map.ws.client.AnnotationService getLoneAnnotationService(URL portAddress) throws ServiceException;
}
