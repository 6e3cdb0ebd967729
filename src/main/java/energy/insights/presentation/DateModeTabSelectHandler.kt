package energy.insights.presentation

import ui.UiState

internal class DateModeTabSelectHandler(
    private val state: ViewState.Success,
    private val index: Int,
    private val viewModel: InsightsViewModel,
) : (UiState) -> ViewState.Success {
    /**
     * Reads the tab list and date from the captured state, not from currentState, so a state
     * change between creation and invocation is ignored.
     */
    override fun invoke(currentState: UiState): ViewState.Success {
        val dateModeType = state.dateModeTabs[index].dateModeType
        // TODO Should date be the end range, or the whole range,
        // or whatever is picked from the date picker?
        val date = state.datePickerViewState.dateRange.selectedDate
        viewModel.insightsAnalyticsTracker.trackPillSelected(
            dateModeType.name,
        )
        // The rebuilt state keeps the old selected index, so the new index is copied in
        // afterwards.
        val currentState = viewModel.rebuildStateForDate(state, dateModeType, date, state.selectedCommodityType)
        return currentState.copy(selectedDateModeTabIndex = index)
    }
}
