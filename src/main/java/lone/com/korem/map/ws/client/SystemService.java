/*
 * Remote interface with two string calls: encoding a text and mapping a coordinate system to an
 * SRS name.
 */
package lone.com.korem.map.ws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SystemService extends Remote {

    public String stringEncode(String text) throws RemoteException;

    public String getCoordSysSRSName(String coordSys) throws RemoteException;

}
