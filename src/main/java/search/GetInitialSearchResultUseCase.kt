/*
 * Builds the first page of search results. For a path query it resolves the path through
 * NavigationResolver and derives child segments and a chain of category ids. It then requests
 * facets from SearchDataSource and merges both sources into an InitialSearchResult.
 */
package search

import app.navigation4.NavigationResolver
import app.product2.RelevantSegment
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.domain.SearchQuery
import usecase.UseCase

class GetInitialSearchResultUseCase(
    val searchRepository: SearchDataSource,
    val beldaRiaRepository: NavigationResolver
) : UseCase<InitialSearchParameters, Resource<InitialSearchResult>> {
    override suspend operator fun invoke(parameters: InitialSearchParameters): Resource<InitialSearchResult> {
        // Only a PathQuery is resolved. Any other query type, or a resolve whose getOrNull()
        // yields null, leaves beldaRia null.
        val beldaRia = parameters.searchQuery
            .let { it as? SearchQuery.PathQuery }
            ?.let { query -> beldaRiaRepository.resolve(path = query.path).getOrNull() }

        // If nothing was resolved, the segment list is empty rather than null.
        val relevantSegments = beldaRia?.children
            ?.map { child -> RelevantSegment(label = child.label, path = child.path) }
            ?: emptyList()

        // Puts the node's own id first, followed by its parents in reverse order. For example,
        // with self C and parents [A, B], the result is [C, B, A]. The value stays null, not
        // empty, when nothing was resolved, and it reaches both the request and the result as
        // null.
        val selectedCategoryIds = beldaRia?.let {
            listOf(it.self.id) + it.parents.reversed().map { parent -> parent.id }
        }

        // The first page always starts with no selected facet values and relevance sorting.
        // Tracking data is requested only for free-text string queries.
        val facetsRequest = FacetsRequest(
            searchQuery = parameters.searchQuery,
            selectedCategoryIds = selectedCategoryIds,
            selectedFacetValues = emptyList(),
            sortOrder = SortOrder.RELEVANCE,
            includeTrackingData = parameters.searchQuery is SearchQuery.StringQuery,
            postalCode = parameters.postalCode
        )
        // An error is passed through unchanged. On success, segments and node ids come from the
        // path resolution and everything else comes from the facets response.
        return when (val facetsResponse = searchRepository.fetchFacets(facetsRequest)) {
            is Resource.Success -> Resource.Success(
                data = InitialSearchResult(
                    products = facetsResponse.data.products,
                    segments = relevantSegments,
                    navigationNodeIds = selectedCategoryIds,
                    totalResults = facetsResponse.data.totalResults,
                    nextPage = facetsResponse.data.nextPage,
                    facets = facetsResponse.data.facets,
                    isSubscriptionSearchResult = facetsResponse.data.isSubscriptionSearchResult,
                    productTypeIds = facetsResponse.data.productTypeIds
                )
            )
            is Resource.Error -> Resource.Error(facetsResponse.error)
        }
    }
}
