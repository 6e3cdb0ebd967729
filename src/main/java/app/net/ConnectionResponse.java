/*
 * Wraps an open HttpURLConnection so failures can be reported as text and the connection
 * disconnected on close. getErrorMessage returns null for a 2xx status. Otherwise it builds a
 * message from the URL, the status code and the error stream body. Exceptions raised along the way
 * are logged and their message is returned instead.
 */
package app.net;

import app.logs.Logs;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ConnectionResponse implements Closeable {

    public final HttpURLConnection connection;

    public ConnectionResponse(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    public static String readErrorBody(HttpURLConnection connection) throws IOException {
        final InputStream errorStream = connection.getErrorStream();
        // With no error stream, e.g. a successful response or no data from the server, the body is
        // empty.
        if (errorStream == null) {
            return "";
        }
        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder sb = new StringBuilder();
        try {
            String inputStr;
            while ((inputStr = bufferedReader.readLine()) != null) {
                // readLine drops line terminators, so each line is re-terminated and the result
                // always ends with a newline.
                sb.append(inputStr).append('\n');
            }
            return sb.toString();
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception ignored) { }
        }
    }

    /**
     * Returns the error message, or null if the response code is 2xx.
     */
    public final String getErrorMessage() {
        boolean responseOk = false;
        try {
            // Integer division keeps the class digit. For example, 204 gives 2 and counts as
            // success, while 404 gives 4.
            responseOk = this.connection.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
            // the error body is still read below
        } catch (NullPointerException e) {
            Logs.warning("get error failed ", e);
            return e.getMessage();
        }
        if (responseOk) {
            return null;
        }
        // Reached on a non-2xx code, or after reading the code threw IOException. In both cases
        // the status is read again for the message.
        try {
            URL url = this.connection.getURL();
            int status = this.connection.getResponseCode();
            String body = readErrorBody(this.connection);
            String errorMsg = "Unable to fetch " + url + ". Failed with " + status + "\n" + body;
            return errorMsg;
        } catch (NullPointerException | IOException e) {
            Logs.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
