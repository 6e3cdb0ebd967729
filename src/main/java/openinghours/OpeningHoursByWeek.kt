/*
 * Groups opening-hours entries into this week's list and next week's list.
 */
package openinghours

data class OpeningHoursByWeek(
    val thisWeek: List<OpeningHours>,
    val nextWeek: List<OpeningHours>,
)
