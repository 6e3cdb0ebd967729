/*
 * Decides whether a deeplink string may be followed by normalising it with UriEncoder and parsing
 * it into a java.net.URI. It rejects the link if it is an https link the suspicion check flags, if
 * it is opaque, or if it fails to parse; otherwise the query-parameter sanitiser decides. Each
 * rejection is reported as a warning with the raw input and a reason.
 */
package app.url

import app.errors.ErrorReporter
import app.errors.LogLevel
import app.url.contracts.AreQueryParametersSanitisedUseCase
import app.url.contracts.IsDeeplinkSanitisedUseCase
import app.url.contracts.IsUriSuspiciousUseCase
import java.net.URI
import java.net.URISyntaxException

class DeeplinkSanitiser(
    private val logger: ErrorReporter,
    private val isURISuspiciousUseCase: IsUriSuspiciousUseCase,
    private val areQueryParametersSanitisedUseCase: AreQueryParametersSanitisedUseCase,
    private val encodeUriUseCase: UriEncoder,
) : IsDeeplinkSanitisedUseCase {
    override suspend operator fun invoke(
        deeplink: String
    ): Boolean {
        val baseAttributes = mapOf("base_uri" to deeplink)
        try {
            val encodedUri = encodeUriUseCase(uri = deeplink)
            val uri = URI(encodedUri)
            // The suspicion check runs only for the https scheme, because && short-circuits; other
            // schemes go straight to the opaque test.
            if (uri.scheme == "https" && isURISuspiciousUseCase(uri)) {
                val attributes = baseAttributes + mapOf("reason" to "NOT_SAFE")
                logger.report(
                    LogLevel.WARNING,
                    "Suspicious URI detected.",
                    attributes,
                )
                return false
            }
            // An opaque URI has a scheme followed by a part not starting with a slash, such as
            // mailto:a@b, and has no query component for the next step to examine.
            if (uri.isOpaque) {
                val attributes = baseAttributes + mapOf("reason" to "OPAQUE_URI")
                logger.report(
                    LogLevel.WARNING,
                    "Suspicious URI detected.",
                    attributes,
                )
                return false
            }

            // The two negations cancel, so the result is exactly what the query sanitiser returns.
            val queryParametersSanitised =
                !areQueryParametersSanitisedUseCase(uri)
            return !queryParametersSanitised
        } catch (e: URISyntaxException) {
            val attributes = baseAttributes + mapOf("reason" to "MALFORMED_URI")
            logger.report(
                LogLevel.WARNING,
                "Suspicious URI detected.",
                attributes,
                e,
            )
            return false
        }
    }
}
