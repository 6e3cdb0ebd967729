/*
 * Describes the navigation action from search to the query result screen; each read of arguments
 * builds a fresh Bundle holding the search query.
 */
package app.search.bridge

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

data class ActionSearchFragmentToQuerySearchResultFragment(
    val searchQuery: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.actionSearchFragmentToQuerySearchResultFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("searchQuery", this@ActionSearchFragmentToQuerySearchResultFragment.searchQuery)
        }
}
