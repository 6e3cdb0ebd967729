/*
 * Sends a request as a gzip-compressed JSON POST and reduces the HTTP reply to a result holding a
 * status code, an optional redirect URL and a long parsed from the body. sendRequest takes the
 * read timeout and encoder settings from the ee.b_2 held in target, encodes the payload into the
 * connection, then branches on the status. As an RxJava Consumer, the class instead treats target
 * as a ScanPresenterAction and forwards each item to it, so an instance's target decides which
 * role it can fill.
 */
package app.adapters2;

import android.util.Log;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CctHttpSender implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Cast on use: an ee.b_2 for sendRequest and a ScanPresenterAction for accept; the other kind
     * throws ClassCastException.
     */
    public final Object target;

    public CctHttpSender(Object target) {
        this.target = target;
    }

    public ee.b_2.b_3 sendRequest(ee.b_2.a_2 request) throws IOException {
        ee.b_2 config = (ee.b_2) this.target;
        URL url = request.a;
        String tag = "TRuntime.".concat("CctTransportBackend");
        // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled for this
        // tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", new Object[]{url}));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from config.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(config.g);
        connection.setDoOutput(true);
        // Redirects are not followed here; 301, 302 and 307 go back to the caller with their
        // Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The api key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        ij.b_2 encoderConfig = config.a;
        // Closing the gzip stream at the end of the try writes the gzip trailer, so the body is
        // complete before the response code is read.
        try (OutputStream os = connection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(os)) {
            fe.m_2 payload = request.b;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            zk.d_2 config2 = (zk.d_2) encoderConfig.a;
            zk.e_2 dataEncoder = new zk.e_2(bufferedWriter, config2.a, config2.b, config2.c, config2.d);
            dataEncoder.g(payload);
            dataEncoder.i();
            dataEncoder.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            ke.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new ee.b_2.b_3(500, null, 0);
        } catch (EncodingException | IOException e_2) {
            ke.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e_2);
            return new ee.b_2.b_3(400, null, 0);
        }
        // This call lies outside the try, so an IOException from it propagates to the caller.
        int responseCode = connection.getResponseCode();
        String statusTag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", new Object[]{Integer.valueOf(responseCode)}));
        }
        ke.a_2.a(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        ke.a_2.a(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String redirect = connection.getHeaderField("Location");
            // A missing or malformed Location makes new URL throw MalformedURLException, an
            // IOException, to the caller.
            return new ee.b_2.b_3(responseCode, new URL(redirect), 0);
        }
        if (responseCode != 200) {
            // Any other non-200 code, such as 404 or 503, is returned as is and the body is not
            // read.
            return new ee.b_2.b_3(responseCode, null, 0);
        }
        try (InputStream inputStream = connection.getInputStream();
             InputStream gzipInputStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(gzipInputStream));
            long j = fe.u_2.a(reader).a;
            return new ee.b_2.b_3(responseCode, null, j);
        }
    }

    @Override
    public final void accept(Object obj) {
        ((ScanPresenterAction) this.target).j(obj);
    }
}
