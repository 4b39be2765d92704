/*
 * Runs point searches on a map session over SOAP through four overloads of searchAtPoint, which
 * differ in whether a SearchConfig and a tolerance are sent. The constructor registers both bean
 * classes, so every later invoke maps them to their XML types. Each overload then passes its
 * arguments in order to invoke and casts the answer to SearchResult.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

import lone.com.korem.map.ws.search.SearchConfig;
import lone.com.korem.map.ws.search.client.SearchResult;

/**
 * Binding stub of the search port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneSearchServiceSoapBindingStub extends LoneSoapBindingStub implements SearchService {

    public LoneSearchServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
        // The QName namespaces must match the XML types the server uses, and the two beans sit in
        // different namespaces; both entries must be in place before the first invoke.
        beanTypes.put(SearchConfig.class, new QName("http://search.ws.map.korem.com.lone", "SearchConfig"));
        beanTypes.put(SearchResult.class, new QName("http://client.search.ws.map.korem.com.lone", "SearchResult"));
    }

    /**
     * Two overloads send four arguments and use the same operation name, so only the XML type of
     * the fourth tells them apart: an int tolerance here, a SearchConfig below.
     */
    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y, int tolerance) throws RemoteException {
        return (SearchResult) invoke("searchAtPoint", SearchResult.class, mapInstanceKey, x, y, tolerance);
    }

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y, SearchConfig config, int tolerance) throws RemoteException {
        return (SearchResult) invoke("searchAtPoint", SearchResult.class, mapInstanceKey, x, y, config, tolerance);
    }

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y, SearchConfig config) throws RemoteException {
        return (SearchResult) invoke("searchAtPoint", SearchResult.class, mapInstanceKey, x, y, config);
    }

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y) throws RemoteException {
        return (SearchResult) invoke("searchAtPoint", SearchResult.class, mapInstanceKey, x, y);
    }
}
