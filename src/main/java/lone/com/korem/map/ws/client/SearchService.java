/*
 * Remote interface offering four overloads of searchAtPoint. Each takes a map instance key and
 * integer x and y, with an optional SearchConfig and tolerance, and returns a SearchResult; all
 * may throw RemoteException.
 */
package lone.com.korem.map.ws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

import lone.com.korem.map.ws.search.SearchConfig;
import lone.com.korem.map.ws.search.client.SearchResult;

public interface SearchService extends Remote {

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y, int tolerance) throws RemoteException;

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y, SearchConfig config, int tolerance) throws RemoteException;

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y, SearchConfig config) throws RemoteException;

    public SearchResult searchAtPoint(String mapInstanceKey, int x, int y) throws RemoteException;

}
