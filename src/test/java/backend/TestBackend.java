package backend;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Starts the backend stand-in for a test on the one port the app's base URL names in this JVM. The
 * first start picks a free port and sets doortodoor.baseUrl before the app reads it.
 */
public final class TestBackend {

    private TestBackend() {
    }

    /** A backend with fresh seed state; stop it after the test. */
    public static Backend start() throws IOException {
        String url = System.getProperty("doortodoor.baseUrl");
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                url = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            }
            System.setProperty("doortodoor.baseUrl", url);
        }
        return Backend.start(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
    }
}
