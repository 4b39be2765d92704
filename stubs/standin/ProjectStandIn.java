/*
 * Stand-in for the remote map server's project service, not the real one: a project is a map of
 * the shared Record.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import lone.com.korem.map.ws.client.ProjectService;
import standin.Record.Layer;

public class ProjectStandIn implements ProjectService {

    public String getProjectList(String context, String filter) {
        List<String> projects = new ArrayList<String>();
        synchronized (Record.class) {
            for (String name : Record.MAPS.keySet()) {
                if (name.startsWith(context) && (filter == null || name.contains(filter))) {
                    projects.add(name);
                }
            }
        }
        return Record.lines(projects);
    }

    public String getToolList(String project) {
        List<String> tools = new ArrayList<String>();
        for (Layer layer : Record.map(project).layers) {
            List<String> actions = new ArrayList<String>();
            if (layer.selectable) {
                actions.add("select");
            }
            if (layer.label) {
                actions.add("label");
            }
            if (layer.visible) {
                actions.add("view");
            }
            tools.add(layer.name + "=" + actions);
        }
        return Record.lines(tools);
    }
}
