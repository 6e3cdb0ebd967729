/*
 * Forwards each intent the search toolbar emits to the home fragment, adding the resulting
 * subscription to the fragment's disposables.
 */
package app.home2

import app.callbacks3.addTo
import eu.telmetix.shop.presentation.home.HomeFragment
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar

class SearchToolbarIntentBinder(
    private val fragment: HomeFragment
) : (SearchToolbar) -> Unit {

    override fun invoke(searchToolBar: SearchToolbar) {
        searchToolBar.intents.subscribe { intent -> fragment.onIntent(intent) }.addTo(fragment.disposables)
    }
}
