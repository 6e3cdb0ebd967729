package search.suggestion

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * State of site map suggestion item.
 */
@Parcelize
data class SiteMapSuggestionItemViewState(
    val query: String,
    val slug: String,
    val formattedString: String,
    val searchedQuery: String,
    val index: Int
) : Parcelable
