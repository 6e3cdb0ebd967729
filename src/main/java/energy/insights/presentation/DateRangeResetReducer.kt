/*
 * Hides the date-picker dialog by copying the captured Success state with the dialog's visibility
 * switched off, leaving the selected date and other fields as they were.
 */
package energy.insights.presentation

import eu.telmetix.shop.mvi.kotlin.UiState

internal class DateRangeResetReducer(
    private val state: InsightsState.ViewState.Success,
    viewModel: InsightsViewModel,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        val datePickerViewState = state.datePickerViewState
        return state.copy(datePickerViewState = datePickerViewState.withDialogState(datePickerViewState.dialogState.withVisibility(false)))
    }
}
