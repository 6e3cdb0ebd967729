/*
 * Moves the selected date one step forward or back and rebuilds the state for it, provided the new
 * date stays within the dialog's min and max dates.
 */
package energy.insights.presentation

import datepicker.DateStepDirection
import eu.telmetix.shop.mvi.kotlin.UiState
import model.DateModeType
import java.time.temporal.ChronoUnit

internal class DateStepReducer(
    private val state: InsightsState.ViewState.Success,
    private val direction: DateStepDirection,
    private val viewModel: InsightsViewModel,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        val dateMode = state.dateModeTab.dateModeType
        val dialogState = state.datePickerViewState.dialogState
        val min = dialogState.minDate
        val max = dialogState.maxDate
        val current = dialogState.selectedDate
        val step = when (direction) {
            DateStepDirection.NEXT_DATE -> +1L
            DateStepDirection.PREVIOUS_DATE -> -1L
        }
        // The step is one level coarser than the mode: the monthly view steps a year, the daily
        // view a month and the hourly view a day.
        val unit = when (dateMode) {
            DateModeType.MONTHS -> ChronoUnit.YEARS
            DateModeType.DAYS -> ChronoUnit.MONTHS
            DateModeType.HOURS -> ChronoUnit.DAYS
        }
        val date = current.plus(step, unit)
        // between counts whole units, so the check works at unit granularity; with YEARS, a date
        // half a year past max is still 0 whole years away and passes.
        val inRange = unit.between(min, date) >= 0 && unit.between(date, max) >= 0
        return if (inRange) {
            viewModel.rebuildStateForDate(
                state = state,
                dateModeType = dateMode,
                date = date,
                commodityType = state.selectedCommodityType,
            )
        } else {
            // Out of range, the captured state comes back unchanged, so the step does nothing.
            state
        }
    }
}
