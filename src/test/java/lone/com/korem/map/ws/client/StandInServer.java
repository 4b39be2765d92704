package lone.com.korem.map.ws.client;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in map server of stubs/ in-process on a free localhost port, and stops it after.
 */
public class StandInServer extends ExternalResource {

    private final SimpleAxisServer server = new SimpleAxisServer();

    protected void before() throws Exception {
        // The path is resolved against the working directory, so tests must run from the project
        // root.
        server.setMyConfig(new FileProvider("stubs/server-config.wsdd"));
        // Port 0 takes any free port; address() reads back the port actually bound.
        server.setServerSocket(new ServerSocket(0, 50, InetAddress.getByName("localhost")));
        server.start(true);
    }

    protected void after() {
        server.stop();
    }

    public String address(String port) {
        return "http://localhost:" + server.getServerSocket().getLocalPort() + "/kms/services/" + port;
    }
}
