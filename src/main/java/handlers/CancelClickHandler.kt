package handlers

import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent

/** The search toolbar's cancel lambdas by kind, as it builds them: 1 its cancel click. */
class CancelClickHandler(private val kind: Int, private val toolbar: SearchToolbar) : (Unit) -> SearchToolbarIntent {
    override fun invoke(click: Unit): SearchToolbarIntent = when (kind) {
        1 -> SearchToolbarIntent.CancelClick
        else -> error("No cancel handler of kind $kind for $toolbar")
    }
}
