package lone.com.korem.map.ws.client;

import java.rmi.Remote;
import java.rmi.RemoteException;

/** The geobase services allow a developer to interact with a datasource to perform geobase operations.
 *
 */
public interface GeobaseService extends Remote {

    /** Browses the selected Datasource.
     * @param dataSourceName Path to the datasource.
     * @return HTML representation of the datasource contents. IE a Directory Listing.
     * @throws RemoteException If remote access fails for any reason.
     */
	public String browse(String dataSourceName) throws RemoteException;

	/** Add Data Service.Given a Data SOURCE (the name of the data source) and a LAYERNAME (the name of an existing map Layer),
	 * the Add Data Service adds the data to an existing layer in a map. The data is passed through as the message body in CSV text format.
	 * @param dataSourceName Path to the datasource.
	 * @param layerName The name of the layer
	 * @param keyColumn  The key column (the column that contains the key that can be used to uniquely query or select a row in the set of items added to lone).
	 * @param radiusColumn The column containing the radius value.
	 * @param columnLatitude The column containing the latitude value.
	 * @param columnLongitude The column containing the longitude value.
	 * @return The name of the new layer.
	 * @throws RemoteException If remote access fails for any reason.
	 */
	public String addData(String dataSourceName, String layerName, String keyColumn, String radiusColumn, String columnLatitude, String columnLongitude) throws RemoteException;

	/** Returns a data source column definition.
	 * @param name Path to the datasource.
	 * @return Tab delimited with CRLF formated text.<br/>
	 * The output corresponds to a list containing : "name", "dataSize", "type", "readOnly", "isPrimary", "isIndexed"
	 * <br/>For example,(tab delimited!):<br/>
	 * population	11	int	FALSE	FALSE	false</br>
	 * capital	8	string	FALSE	FALSE	false<br/>
	 * country	8	string	FALSE	FALSE	false<br/>
	 * nation	8	string	FALSE	FALSE	false
	 * @throws RemoteException If remote access fails for any reason.
	 */
	public String getColumnDefinitions(String name) throws RemoteException;

	/** Returns the column values from an existing column.
	 * @param dataSourcePath Path to the datasource.
	 * @param columnName The name of the column
	 * @param maxValues The maximun number of values.
	 * @return Returns the column values from an existing column as a string array.<br/>
	 * For example,[ population,capital,nation,country]
	 * @throws RemoteException If remote access fails for any reason.
	 */
	public String[] getColumnValues(String dataSourcePath, String columnName, int maxValues) throws RemoteException;

}
