/*
 * Which parts of a date the picker lets the user choose.
 */
package datepicker

enum class DatePickerMode {
    DAY,
    MONTH_AND_YEAR,
    YEAR,
}
