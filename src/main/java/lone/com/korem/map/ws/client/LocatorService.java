package lone.com.korem.map.ws.client;

/**
 * Interface of the locator port, which has no operations that the library calls.
 */
public interface LocatorService extends java.rmi.Remote {
}
