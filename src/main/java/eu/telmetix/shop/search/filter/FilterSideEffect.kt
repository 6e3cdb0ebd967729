/*
 * Closed set of one-off effects for the filter screen, with navigation effects grouped under
 * Navigation so they can be matched together.
 */
package eu.telmetix.shop.search.filter

import mvi.UiEffect

sealed class FilterSideEffect : UiEffect {
    data object ShowClearAllDialog : FilterSideEffect()

    sealed class Navigation : FilterSideEffect() {
        data object NavigateBack : Navigation()
        data class NavigateToFilterExplanation(
            val title: String,
            val explanationPath: PropertyExplanationViewState,
        ) : Navigation()
    }
}
