/*
 * Comparison state is Loading, or Content whose electricity and gas views may each be null.
 */
package app.comparison2

import ui.UiState

sealed interface ComparisonState : UiState {

    data object Loading : ComparisonState

    data class Content(
        val electricity: HouseholdComparisonViewState?,
        val gas: HouseholdComparisonViewState?,
    ) : ComparisonState
}
