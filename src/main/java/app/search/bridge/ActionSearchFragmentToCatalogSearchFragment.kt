/*
 * Describes a navigation action from the search screen to catalog search, carrying a path query
 * and an optional title as bundle arguments.
 */
package app.search.bridge

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionSearchFragmentToCatalogSearchFragment(
    val pathSearchQuery: String,
    val title: String?
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_searchFragment_to_catalogSearchFragment

    /**
     * A new Bundle is built on every read of this property.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("pathSearchQuery", this@ActionSearchFragmentToCatalogSearchFragment.pathSearchQuery)
            putString("title", this@ActionSearchFragmentToCatalogSearchFragment.title)
            // The referrer is written as the literal text "null", not as a null value, so a reader
            // of the bundle gets a non-null string.
            putString("feedbackRatingReferrer", "null")
        }

    // The referrer is always the string "null", whose hash is the fixed last term.
    override fun hashCode(): Int =
        (pathSearchQuery.hashCode() * 31 + (title?.hashCode() ?: 0)) * 31 + 3392903

    override fun toString(): String =
        "ActionSearchFragmentToCatalogSearchFragment(pathSearchQuery=$pathSearchQuery, title=$title, feedbackRatingReferrer=null)"
}
