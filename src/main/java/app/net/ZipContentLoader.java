/*
 * Loads a composition from an input stream whose MIME type names a zip archive, wrapping it in a
 * ZipInputStream for CompositionFactory.fromZipStream. Only a zip type together with a null cache
 * key reaches the return; other inputs end in a throw.
 */
package app.net;

import android.content.Context;

import app.composition.CompositionFactory;
import app.composition.CompositionResult;
import app.logs.Logs;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class ZipContentLoader {
    public final MyContractsFragmentInjector loader;

    public ZipContentLoader(MyContractsFragmentInjector fileLoader, HttpConnector httpConnector) {
        this.loader = fileLoader;
    }

    public final CompositionResult loadZip(Context context, InputStream inputStream, String mimeType, String cacheKey) throws IOException {
        String resolvedMimeType;
        // A missing MIME type is treated as application/json, which matches none of the zip types
        // below.
        if (mimeType == null) {
            resolvedMimeType = "application/json";
        } else {
            resolvedMimeType = mimeType;
        }
        // contains rather than equals, so a type followed by parameters still matches;
        // application/x-zip-compressed already contains application/x-zip.
        if (resolvedMimeType.contains("application/zip") || resolvedMimeType.contains("application/x-zip") || resolvedMimeType.contains("application/x-zip-compressed")) {
            Logs.debug();
            ContentType zipType = ContentType.ZIP;
            if (cacheKey != null) {
                MyContractsFragmentInjector.applyExtension(zipType, true);
                throw null;
            }
            CompositionResult result = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            if (cacheKey != null && result.value != null) {
                MyContractsFragmentInjector.applyExtension(zipType, true);
                throw null;
            }
            return result;
        }
        throw null;
    }
}
