/*
 * Resolves a URL's redirect destination through RedirectUrlService and falls back to the original
 * query.
 */
package urlredirect.impl

import network.urlexpander.RedirectUrlService
import searchservice.SuggestionSearchService

class UrlRedirectionRepositoryImpl(private val urlRedirectionService: RedirectUrlService) :
    SuggestionSearchService {

    override suspend fun getUrlRedirectDestination(query: String): String? {

        val response = urlRedirectionService.resolveRedirect(query).a

        // A 3xx response carries its destination in the "location" header
        return if (response.d in 300..399) {
            response.f.d("location")
        } else {
            query
        }
    }
}
