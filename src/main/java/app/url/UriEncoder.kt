/*
 * Rebuilds a URI string component by component through Uri.Builder so its parts come out encoded.
 * If anything throws, it logs a warning and returns the input unchanged.
 */
package app.url

import android.net.Uri
import app.content.model.SuspendFunction2
import app.errors.ErrorReporter
import app.errors.LogLevel

class UriEncoder(
    private val logger: ErrorReporter,
) : SuspendFunction2<String, String> {
    override suspend operator fun invoke(
        uri: String
    ): String {
        try {
            val url = Uri.parse(uri)
            // Empty scheme, authority or path values become null so the builder omits them rather
            // than emitting empty parts.
            val newUri = Uri.Builder()
                .scheme(url.scheme?.takeIf { it.isNotEmpty() })
                .authority(url.authority?.takeIf { it.isNotEmpty() })
                .path(url.path?.takeIf { it.isNotEmpty() })
            // getQueryParameter decodes each value and appendQueryParameter re-encodes it, keeping
            // only the first value of a repeated name. Opaque input such as mailto:x makes
            // queryParameterNames throw, which reaches the fallback.
            url.queryParameterNames.forEach { key ->
                val value = url.getQueryParameter(key)
                if (value != null)
                    newUri.appendQueryParameter(key, value)
            }
            val fragment = url.fragment?.takeIf { it.isNotEmpty() }
            if (fragment != null)
                newUri.fragment(fragment)
            return newUri.build().toString()
        } catch (e: Exception) {
            val attrs = mapOf("input" to uri)
            logger.report(
                LogLevel.WARNING,
                "Failed to encode URI",
                attrs,
                e,
            )
            return uri
        }
    }
}
