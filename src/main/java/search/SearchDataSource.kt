/*
 * Declares the suspending search operations (product query with postal code, page fetch,
 * suggestions and facets), each returning a Resource or Result wrapper.
 */
package search

import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import suggestion.Suggestions

interface SearchDataSource {
	suspend fun searchProducts(searchQuery: String, postalCode: String): Resource<FilterExplanation>
	suspend fun searchProductsPage(parameters: SearchPageParameters): Resource<SearchResultPage>
	suspend fun getSuggestions(query: String): Result<Suggestions>
	suspend fun fetchFacets(parameters: FacetsRequest): Resource<SearchResultPage>
}
