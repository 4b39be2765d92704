/*
 * Stand-in for the remote map server's geobase service, not the real one: a data source is a CSV
 * file (the column names on its first line) or a folder on this machine, named by its path.
 */
package standin;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import lone.com.korem.map.ws.client.GeobaseService;
import standin.Record.Layer;

public class GeobaseStandIn implements GeobaseService {

    public String browse(String dataSourceName) {
        String[] entries = new File(dataSourceName).list();
        if (entries == null) {
            throw Record.missing("data source folder", dataSourceName);
        }
        Arrays.sort(entries);
        StringBuilder html = new StringBuilder("<ul>\n");
        for (String entry : entries) {
            html.append("<li>").append(entry).append("</li>\n");
        }
        return html.append("</ul>\n").toString();
    }

    public String addData(String dataSourceName, String layerName, String keyColumn, String radiusColumn, String columnLatitude, String columnLongitude) {
        List<String[]> rows = Record.csv(dataSourceName);
        List<String> keys = Record.column(rows, keyColumn), radii = Record.column(rows, radiusColumn);
        List<String> latitudes = Record.column(rows, columnLatitude), longitudes = Record.column(rows, columnLongitude);
        Layer layer = Record.map(layerName).add(layerName, false);
        for (int i = 0; i < keys.size(); i++) {
            layer.add(keys.get(i), Double.parseDouble(longitudes.get(i)), Double.parseDouble(latitudes.get(i))).attributes.put("radius", radii.get(i));
        }
        return layer.name;
    }

    public String getColumnDefinitions(String name) {
        List<String[]> rows = Record.csv(name);
        StringBuilder definitions = new StringBuilder();
        for (String column : rows.get(0)) {
            List<String> values = Record.column(rows, column);
            int size = 0;
            for (String value : values) {
                size = Math.max(size, value.length());
            }
            definitions.append(column).append('\t').append(size).append('\t').append(Record.type(values)).append("\tFALSE\tFALSE\tfalse\r\n");
        }
        return definitions.toString();
    }

    public String[] getColumnValues(String dataSourcePath, String columnName, int maxValues) {
        List<String> values = Record.column(Record.csv(dataSourcePath), columnName);
        return values.subList(0, Math.min(maxValues, values.size())).toArray(new String[0]);
    }
}
