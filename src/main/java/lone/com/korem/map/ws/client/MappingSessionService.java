/*
 * Remote interface for map sessions identified by a string map instance key. createMapInstanceKey
 * makes a key from a project name, and the other calls duplicate, query, keep alive or release a
 * session by that key; getSessionId also has a no-argument form.
 */
package lone.com.korem.map.ws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MappingSessionService extends Remote {

    public String createMapInstanceKey(String projectName) throws RemoteException;

    public void releaseMapSession(String mapInstanceKey) throws RemoteException;

    public String duplicateMapSession(String mapInstanceKey) throws RemoteException;

    public String duplicateMapSession(String mapInstanceKey, String[] names) throws RemoteException;

    public String getSessionId(String mapInstanceKey) throws RemoteException;

    public String getSessionId() throws RemoteException;

    public boolean isMapSessionUpToDate(String mapInstanceKey) throws RemoteException;

    public boolean isMapSessionAlive(String mapInstanceKey) throws RemoteException;

    public void keepMapSessionAlive(String mapInstanceKey) throws RemoteException;

}
