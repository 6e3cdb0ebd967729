/*
 * Opens a GET connection wrapped by Firebase Performance instrumentation and connects it. The
 * result is returned inside a ConnectionResponse, which the caller closes to disconnect.
 */
package app.net;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class HttpConnector {
    public static ConnectionResponse openGetConnection() throws IOException {
        final URL url = new URL(null);

        final URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        final HttpURLConnection connection = (HttpURLConnection) conn;
        connection.setRequestMethod("GET");

        connection.connect();
        return new ConnectionResponse(connection);
    }
}
