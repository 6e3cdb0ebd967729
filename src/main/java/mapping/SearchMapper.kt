package mapping

import search.suggestion.ProductSuggestionItemViewState
import search.suggestion.SearchSuggestionsViewState
import search.suggestion.SiteMapSuggestionItemViewState
import suggestion.Suggestions

/**
 * Turns the suggestions found for a query into the search screen's suggestion rows: sitemap
 * suggestions first, then products, each tagged with the query typed.
 */
class SearchMapper {

    fun map(suggestions: Suggestions, query: String): SearchSuggestionsViewState =
        SearchSuggestionsViewState(
            siteMapSuggestionItemViewStates = suggestions.sitemapSuggestions.mapIndexed { index, item ->
                SiteMapSuggestionItemViewState(
                    query = item.suggestion,
                    slug = item.slug,
                    formattedString = item.suggestion,
                    searchedQuery = query,
                    index = index,
                )
            },
            // A product without rating or review count shows 0.0 and 0.
            productSuggestionItemViewStates = suggestions.productSuggestions.map { item ->
                ProductSuggestionItemViewState(
                    id = item.id,
                    name = item.name.orEmpty(),
                    searchedQuery = query,
                    imageUrl = item.imageUrl.orEmpty(),
                    salesPrice = item.salesPrice,
                    listPrice = item.listPrice,
                    averageRating = item.averageRating ?: 0.0,
                    reviewCount = item.reviewCount ?: 0,
                    brandName = item.brandName,
                )
            },
        )
}
