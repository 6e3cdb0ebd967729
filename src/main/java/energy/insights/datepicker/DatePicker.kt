package energy.insights.datepicker

typealias DatePickerViewState = datepicker.DatePickerViewState

/** The way a period bar's arrow steps. */
enum class DateNavigationDirection {
    PREVIOUS,
    NEXT,
}
