package app.url

import app.config.EnvironmentConfig
import urlcheck.IsUriNotAllowedUseCase
import urlcheck.ProductCatalogProvider
import java.net.URI

/**
 * Rejects a URI when its scheme or host is not allowed, or when its full text matches one of the
 * companion patterns; the host check is delegated to the injected provider.
 */
class AllowedUriCheck(
    private val buildConfigResourcesProvider: EnvironmentConfig,
    private val isNotAllowedHostUseCase: ProductCatalogProvider,
) : IsUriNotAllowedUseCase {
    /**
     * Returns true when the specified URI must not be loaded.
     */
    override fun invoke(uri: URI): Boolean {
        // only loading pages, over https://, from a certain host, without suspicious elements.
        return with(uri) {
            // fast exit if the scheme or the host is not allowed
            if ((scheme != "shopapp" && scheme != "https") || isNotAllowedHostUseCase(host)) {
                return true
            }

            // check for slash-slash-slash in query strings and in URI fragments with javascript
            listOf(QUERY_REDIRECT_PATTERN, JAVASCRIPT_PATTERN, DATA_URI_PATTERN).forEach {
                // Patterns run against the whole URI string, so a match anywhere in the query or
                // fragment rejects it.
                if (it.containsMatchIn(uri.toString())) {
                    return true
                }
            }

            // Only reached when the scheme and host are allowed and no pattern matched.
            return false
        }
    }

    companion object {
        /**
         * A slash-slash-slash and a query element should never occur in the same URI for any of our sites.
         */
        private val QUERY_REDIRECT_PATTERN = Regex("://[^/]+\\?.*//")

        /**
         * Prevent hashtag javascript links.
         */
        private val JAVASCRIPT_PATTERN = Regex("#[^#]*javascript:")

        /**
         * Prevent links with data:text/html base64 encoded javascript.
         */
        private val DATA_URI_PATTERN = Regex("^data:")
    }
}
