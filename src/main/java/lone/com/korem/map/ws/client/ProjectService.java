/*
 * Remote interface with two string-returning calls: a project list by context and filter, and a
 * tool list for a project.
 */
package lone.com.korem.map.ws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ProjectService extends Remote {

    public String getProjectList(String context, String filter) throws RemoteException;

    public String getToolList(String project) throws RemoteException;

}
