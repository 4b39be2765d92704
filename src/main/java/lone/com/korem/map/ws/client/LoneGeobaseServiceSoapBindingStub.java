/*
 * Sends geobase operations, which take a data source or column rather than a map session, through
 * the inherited invoke and casts each reply to the declared type.
 */
package lone.com.korem.map.ws.client;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.rpc.Service;

import org.apache.axis.AxisFault;

/**
 * Binding stub of the geobase port: each operation is one SOAP call made by LoneSoapBindingStub.
 */
public class LoneGeobaseServiceSoapBindingStub extends LoneSoapBindingStub implements GeobaseService {

    public LoneGeobaseServiceSoapBindingStub(URL endpointURL, Service service) throws AxisFault {
        super(endpointURL, service);
    }

    public String browse(String dataSourceName) throws RemoteException {
        return (String) invoke("browse", String.class, dataSourceName);
    }

    /**
     * The latitude column comes before the longitude column, after the key and radius columns.
     */
    public String addData(String dataSourceName, String layerName, String keyColumn, String radiusColumn, String columnLatitude, String columnLongitude) throws RemoteException {
        return (String) invoke("addData", String.class, dataSourceName, layerName, keyColumn, radiusColumn, columnLatitude, columnLongitude);
    }

    public String getColumnDefinitions(String name) throws RemoteException {
        return (String) invoke("getColumnDefinitions", String.class, name);
    }

    /**
     * maxValues goes in boxed as the third argument, and the reply is cast to String[].
     */
    public String[] getColumnValues(String dataSourcePath, String columnName, int maxValues) throws RemoteException {
        return (String[]) invoke("getColumnValues", String[].class, dataSourcePath, columnName, maxValues);
    }
}
