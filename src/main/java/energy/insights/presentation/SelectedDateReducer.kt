/*
 * Applies a date chosen in the picker by asking the view model to rebuild the Success state for
 * it, keeping the current date mode and selected commodity.
 */
package energy.insights.presentation

import eu.telmetix.shop.mvi.kotlin.UiState

internal class SelectedDateReducer(
    private val state: InsightsState.ViewState.Success,
    private val viewModel: InsightsViewModel,
    private val intent: InsightsIntent.DateSelected,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState = viewModel.rebuildStateForDate(
        state = state,
        dateModeType = state.dateModeTab.dateModeType,
        date = intent.date,
        commodityType = state.selectedCommodityType,
    )
}
