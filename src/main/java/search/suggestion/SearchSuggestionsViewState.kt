package search.suggestion

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * State of a list of site map suggestions and a list of product suggestions.
 */
@Parcelize
data class SearchSuggestionsViewState(
    val siteMapSuggestionItemViewStates: List<SiteMapSuggestionItemViewState> = emptyList(),
    val productSuggestionItemViewStates: List<ProductSuggestionItemViewState> = emptyList()
) : Parcelable
