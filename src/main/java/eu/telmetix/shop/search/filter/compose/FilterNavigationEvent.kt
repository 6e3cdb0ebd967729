/*
 * Navigation effects the filter screen emits, either a plain return or opening an explanation
 * screen with its title and path.
 */
package eu.telmetix.shop.search.filter.compose

import contract.UiEffect
import eu.telmetix.shop.search.filter.PropertyExplanationViewState

sealed interface FilterNavigationEvent : UiEffect {
    data object NavigateBack : FilterNavigationEvent

    data class NavigateToFilterExplanation(
        val title: String,
        val explanationPath: PropertyExplanationViewState,
    ) : FilterNavigationEvent
}
