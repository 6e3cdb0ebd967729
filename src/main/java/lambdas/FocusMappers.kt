package lambdas

import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent

/** The search toolbar's focus lambdas by kind, as it builds them: 1 a focus change of its field. */
class FocusMappers(private val kind: Int) : (Boolean) -> SearchToolbarIntent {
    override fun invoke(focused: Boolean): SearchToolbarIntent = when (kind) {
        1 -> SearchToolbarIntent.FocusInput(focused)
        else -> error("No focus mapper of kind $kind")
    }
}
