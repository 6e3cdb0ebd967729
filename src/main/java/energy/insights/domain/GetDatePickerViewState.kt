/*
 * Builds the insights period bar from the selected period and commodity. invoke takes the last day
 * with readings from getInitialSelectedDate and compares the start of the following period with it
 * to enable the forward arrow. It then copies the title, the visibility and the dialog's mode,
 * selected date and maximum date into the given state. today defaults to LocalDate.now and is read
 * on each call.
 */
package energy.insights.domain

import datepicker.DatePickerMode
import energy.insights.datepicker.DatePickerViewState
import energy.insights.models.CommodityType
import energy.insights.models.DateModeType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The period bar for a period and commodity: its title, and its arrows: back always, forward while
 * the next period has begun (the dynamic price also shows tomorrow's prices).
 */
class GetDatePickerViewState(private val today: () -> LocalDate = LocalDate::now) {

    operator fun invoke(
        datePickerViewState: DatePickerViewState,
        isVisible: Boolean,
        dateModeType: DateModeType,
        selectedCommodityType: CommodityType,
        selectedDate: LocalDate,
    ): DatePickerViewState {
        val lastDate = getInitialSelectedDate(selectedCommodityType)
        // This is the start of the period after the selected one. In DAYS with the 15th of a month
        // selected, nextStart is the 1st of the next month, and the arrow turns on once lastDate
        // has reached that day.
        val nextStart = when (dateModeType) {
            DateModeType.MONTHS -> selectedDate.plusYears(1).withDayOfYear(1)
            DateModeType.DAYS -> selectedDate.plusMonths(1).withDayOfMonth(1)
            DateModeType.HOURS -> selectedDate.plusDays(1)
        }
        // Because isNextEnabled uses !isAfter, the arrow is already on when the next period starts
        // exactly on lastDate. The dialog cannot pick past lastDate either.
        return datePickerViewState.copy(
            title = formatTitle(dateModeType, selectedDate),
            isVisible = isVisible,
            isPreviousEnabled = true,
            isNextEnabled = !nextStart.isAfter(lastDate),
            datePickerDialogViewState = datePickerViewState.datePickerDialogViewState.copy(
                datePickerMode = toDatePickerMode(dateModeType),
                selectedDate = selectedDate,
                maxDate = lastDate,
            ),
        )
    }

    /** The last day with readings: today, or tomorrow for the dynamic price. */
    fun getInitialSelectedDate(commodityType: CommodityType): LocalDate =
        if (commodityType == CommodityType.DYNAMIC_ELECTRICITY_PRICE) today().plusDays(1) else today()

    /**
     * Uses the same patterns as the overview's unselected titles, formatted in the default locale.
     */
    fun formatTitle(dateModeType: DateModeType, date: LocalDate): String = date.format(
        DateTimeFormatter.ofPattern(
            when (dateModeType) {
                DateModeType.MONTHS -> "yyyy"
                DateModeType.DAYS -> "MMMM yyyy"
                DateModeType.HOURS -> "d MMMM yyyy"
            },
            Locale.getDefault(),
        ),
    )

    companion object {
        // Maps each tab to the dialog mode that picks one whole period of that tab: a year for
        // months, a month for days and a day for hours.
        fun toDatePickerMode(dateModeType: DateModeType): DatePickerMode = when (dateModeType) {
            DateModeType.MONTHS -> DatePickerMode.YEAR
            DateModeType.DAYS -> DatePickerMode.MONTH_AND_YEAR
            DateModeType.HOURS -> DatePickerMode.DAY
        }
    }
}
