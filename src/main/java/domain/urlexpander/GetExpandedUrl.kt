/*
 * Returns a URL's redirect destination from the injected converter when the URL contains a listed
 * shortener domain; otherwise it returns the URL unchanged.
 */
package domain.urlexpander

import app.translation.StringConverter
import extensions.isNotNullOrEmpty

class GetExpandedUrl(
        private val getRedirectUrlDestinationUseCase: StringConverter,
) {
    suspend operator fun invoke(url: String): String {
        val list = listOf("cblink.je", "bit.ly")
        // findAnyOf matches the text anywhere in the URL, including paths and queries.
        val vanityUrl = url.findAnyOf(list)?.toList()
        if (vanityUrl.isNotNullOrEmpty()) {
            // A null conversion falls back to the original URL.
            return getRedirectUrlDestinationUseCase.convert(url) ?: url
        }

        return url
    }

    suspend fun expandUrl(url: String): String = invoke(url)
}
