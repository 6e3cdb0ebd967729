package app.mainscreen

import android.os.Bundle
import androidx.navigation.NavDirections
import eu.telmetix.shop.R

/**
 * Navigation action to the search results (the catalog search screen) for [searchQuery], which
 * that screen reads as its "pathSearchQuery" argument.
 */
data class ActionGlobalSearchResult(val searchQuery: String) : NavDirections {
    override val actionId: Int
        get() = R.id.catalogSearchFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("pathSearchQuery", searchQuery) }
}
