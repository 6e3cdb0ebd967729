/*
 * Flips the expanded flag of the breakdown item equal to the intent's item and rebuilds the
 * overview breakdown block around the new list.
 */
package energy.insights.presentation

import breakdown.OverviewBreakdownBlockState
import eu.telmetix.shop.mvi.kotlin.UiState
import kotlinx.collections.immutable.toImmutableList

internal class OverviewBreakdownToggleReducer(
    private val state: InsightsState.ViewState.Success,
    private val item: InsightsIntent.OverviewBreakdownItem,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        val breakdownState = state.commoditiesOverviewBreakdownBlockState
        // Matching is by equality, so every equal item is toggled, and none is when nothing
        // matches.
        val items = breakdownState.items.map { breakdownItem ->
            if (breakdownItem == item.breakdownItem) {
                breakdownItem.copy(isExpanded = !breakdownItem.isExpanded)
            } else {
                breakdownItem
            }
        }
        // The total and the visibility are carried over, so only the expansion state changes.
        return state.copy(
            commoditiesOverviewBreakdownBlockState = OverviewBreakdownBlockState(
                breakdownState.totalValue,
                items.toImmutableList(),
                breakdownState.isVisible,
            ),
        )
    }
}
