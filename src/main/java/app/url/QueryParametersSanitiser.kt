/*
 * Checks each query parameter value of a URI and returns false as soon as one is judged
 * suspicious, and true otherwise, including when there are no parameters. Only values that
 * IsUriUseCase accepts are examined. Each is normalised with UriEncoder, parsed, and flagged if it
 * is opaque, if the suspicion check rejects it, or if it fails to parse. A warning names the
 * parameter, its value and the reason.
 */
package app.url

import android.net.Uri
import app.errors.ErrorReporter
import app.errors.LogLevel
import app.url.contracts.AreQueryParametersSanitisedUseCase
import app.url.contracts.IsUriSuspiciousUseCase
import app.url.contracts.IsUriUseCase
import java.net.URI
import java.net.URISyntaxException

class QueryParametersSanitiser(
    private val isURIUseCase: IsUriUseCase,
    private val logger: ErrorReporter,
    private val isURISuspiciousUseCase: IsUriSuspiciousUseCase,
    private val encodeUriUseCase: UriEncoder,
) : AreQueryParametersSanitisedUseCase {
    override suspend operator fun invoke(
        queryParametersUri: URI
    ): Boolean {
        val baseAttributes = mapOf("base_uri" to queryParametersUri.toString())
        // Android's Uri is used for its decoded access to parameters, so the java URI is converted
        // through its string form.
        val uriWrapper = Uri.parse(queryParametersUri.toString())
        val queryParametersUriNames = uriWrapper.queryParameterNames
        for (parameterName in queryParametersUriNames) {
            val parameterValue = uriWrapper.getQueryParameter(parameterName)
                ?: continue

            val attributes = baseAttributes + mapOf(
                "param_name" to parameterName,
                "param_value" to parameterValue,
            )
            // return@run leaves only this block with its value so the loop can act on it; a plain
            // return would exit invoke.
            val isSuspicious = run {
                if (!isURIUseCase(parameterValue)) {
                    return@run false
                }
                try {
                    val encodedUri = encodeUriUseCase(uri = parameterValue)
                    val uri = URI(encodedUri)
                    // Unlike DeeplinkSanitiser, opaque values are tested first, and the suspicion
                    // check below applies to every scheme, not only https.
                    if (uri.isOpaque) {
                        val attrs = attributes + mapOf("reason" to "OPAQUE_URI")
                        logger.report(
                            LogLevel.WARNING,
                            "Suspicious URI detected.",
                            attrs,
                        )
                        return@run true
                    }
                    if (isURISuspiciousUseCase(uri)) {
                        val attrs = attributes + mapOf("reason" to "NOT_SAFE")
                        logger.report(
                            LogLevel.WARNING,
                            "Suspicious URI detected.",
                            attrs,
                        )
                        return@run true
                    }
                    false
                } catch (e: URISyntaxException) {
                    val attrs = attributes + mapOf("reason" to "MALFORMED_URI")
                    logger.report(
                        LogLevel.WARNING,
                        "Suspicious URI detected.",
                        attrs,
                        e,
                    )
                    true
                }
            }
            if (isSuspicious) {
                return false
            }
        }
        return true
    }
}
