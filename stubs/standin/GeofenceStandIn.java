/*
 * Stand-in for the remote map server's geofence service, not the real one: it keeps the fences and
 * their label properties in the maps of the shared Record.
 */
package standin;

import lone.com.korem.map.ws.client.GeofenceService;

public class GeofenceStandIn implements GeofenceService {

    public void removeAll(String mapName) {
        Record.map(mapName).geofences.clear();
    }

    public void removeGeofence(String mapName, String name) {
        if (Record.map(mapName).geofences.remove(name) == null) {
            throw Record.missing("geofence " + name + " in map", mapName);
        }
    }

    /** Pairs "key value" separated by commas; a pair without a value throws. */
    public void setLabelProperties(String mapName, String labelProperties) {
        for (String property : labelProperties.split(",")) {
            String[] pair = property.trim().split("\\s+", 2);
            if (pair.length < 2) {
                throw Record.missing("value for label property", pair[0]);
            }
            Record.map(mapName).settings.put("label." + pair[0], pair[1]);
        }
    }

    public String addGeofence(String mapName, String name, double centerX, double centerY, double radius, String message, String fillColor, String centerLabel, String notifyOnExit) {
        return addGeofence(mapName, name, centerX, centerY, radius, message, fillColor, centerLabel, null, notifyOnExit);
    }

    public String addGeofence(String mapName, String name, double centerX, double centerY, double radius, String message, String fillColor, String centerLabel, String centerFillColor, String notifyOnExit) {
        Record map = Record.map(mapName);
        String id = "G" + ++map.lastId;
        map.geofences.put(name, "id=" + id + " center=" + centerX + "," + centerY + " radius=" + radius + " message=" + message + " fill=" + fillColor
                + " label=" + centerLabel + " centerFill=" + centerFillColor + " notifyOnExit=" + notifyOnExit);
        return id;
    }
}
