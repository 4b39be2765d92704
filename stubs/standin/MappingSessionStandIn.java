/*
 * Stand-in for the remote map server's mapping session service, not the real one: a session is a
 * copy of the project's map in the shared Record, named by the session's key.
 */
package standin;

import java.util.Arrays;
import java.util.Iterator;

import lone.com.korem.map.ws.client.MappingSessionService;
import standin.Record.Layer;
import standin.Record.Session;

public class MappingSessionStandIn implements MappingSessionService {

    private static int lastSession;

    private static String open(String projectName, Record copyOf, byte[] projectAtCopy) {
        synchronized (Record.class) {
            String id = String.valueOf(++lastSession);
            String key = projectName + "@" + id;
            Record.MAPS.put(key, copyOf.copy(key));
            Record.SESSIONS.put(key, new Session(projectName, id, projectAtCopy));
            return key;
        }
    }

    public String createMapInstanceKey(String projectName) {
        Record project = Record.map(projectName);
        return open(projectName, project, Record.serialize(project));
    }

    public void releaseMapSession(String mapInstanceKey) {
        Record.session(mapInstanceKey).released = true;
    }

    public String duplicateMapSession(String mapInstanceKey) {
        Session session = Record.session(mapInstanceKey);
        return open(session.project, Record.map(mapInstanceKey), session.projectAtCopy);
    }

    public String duplicateMapSession(String mapInstanceKey, String[] names) {
        String key = duplicateMapSession(mapInstanceKey);
        for (Iterator<Layer> layers = Record.map(key).layers.iterator(); layers.hasNext();) {
            if (!Arrays.asList(names).contains(layers.next().name)) {
                layers.remove();
            }
        }
        return key;
    }

    public String getSessionId(String mapInstanceKey) {
        return Record.session(mapInstanceKey).id;
    }

    public String getSessionId() {
        return String.valueOf(lastSession);
    }

    public boolean isMapSessionUpToDate(String mapInstanceKey) {
        Session session = Record.session(mapInstanceKey);
        return Arrays.equals(session.projectAtCopy, Record.serialize(Record.map(session.project)));
    }

    public boolean isMapSessionAlive(String mapInstanceKey) {
        Session session = Record.SESSIONS.get(mapInstanceKey);
        if (session == null) {
            throw Record.missing("session key", mapInstanceKey);
        }
        return !session.released;
    }

    public void keepMapSessionAlive(String mapInstanceKey) {
        Record.session(mapInstanceKey);
    }
}
