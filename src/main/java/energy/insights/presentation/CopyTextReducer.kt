/*
 * Opens the date-picker dialog. It logs a DialogOpened event carrying the selected date in snake
 * case, then returns the captured state with the dialog marked visible.
 */
package energy.insights.presentation

import analytics.DatePickerEvent
import eu.telmetix.shop.mvi.kotlin.UiState
import textutil.TextFormatter

internal class CopyTextReducer(
    private val state: InsightsState.ViewState.Success,
    private val viewModel: InsightsViewModel,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        val datePickerViewState = state.datePickerViewState
        // The event is logged each time the reducer runs, before the state change is returned.
        viewModel.insightsTracker.logger.log(DatePickerEvent.DialogOpened(TextFormatter.toSnakeCase(datePickerViewState.dialogState.selectedDate.toString())))
        return state.copy(datePickerViewState = datePickerViewState.withDialogState(datePickerViewState.dialogState.withVisibility(true)))
    }
}
