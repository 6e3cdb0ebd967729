/*
 * Turns a date-keyed map of store opening hours into a seven-row view state for this week and the
 * next. buildWeek calls buildDay once per weekday, Monday first. buildDay finds that weekday's
 * date in the current locale-defined week and one week later, looks both up in the map, and
 * formats them with formatHours. Today's weekday name is emphasized. This week's cell is styled by
 * comparing its date with today.
 */
package app.providers4

import app.common2.StringResolver
import app.datetime.DateFormatter
import app.openinghours.AllOpeningHoursViewState
import eu.telmetix.shop.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.WeekFields
import java.util.LinkedHashMap
import java.util.Locale
import locale.LocaleManager
import locale.LocaleMapper
import openinghours.OpeningHours

class WeekScheduleBuilder(
    val dateFormatter: DateFormatter,
    val resourceProvider: StringResolver,
    val localeProvider: LocaleManager,
    val localeMapper: LocaleMapper
) {
    /**
     * Rows are always ordered Monday to Sunday, whatever the locale's first day of the week. Each
     * buildDay call resolves the locale and today's date again.
     */
    fun buildWeek(
        openingHours: LinkedHashMap<LocalDate, OpeningHours>
    ): AllOpeningHoursViewState {

        return AllOpeningHoursViewState(
            buildDay(openingHours, DayOfWeek.MONDAY),
            buildDay(openingHours, DayOfWeek.TUESDAY),
            buildDay(openingHours, DayOfWeek.WEDNESDAY),
            buildDay(openingHours, DayOfWeek.THURSDAY),
            buildDay(openingHours, DayOfWeek.FRIDAY),
            buildDay(openingHours, DayOfWeek.SATURDAY),
            buildDay(openingHours, DayOfWeek.SUNDAY)
        )
    }

    fun buildDay(
        openingHours: LinkedHashMap<LocalDate, OpeningHours>,
        weekday: DayOfWeek
    ): AllOpeningHoursViewState.DayValues {
        val languageCode = localeProvider.appLanguage()
        val locale = localeMapper.toLocale(languageCode)
        // Maps the weekday to its 1-based position in the locale's week. In a Sunday-first locale,
        // MONDAY gives (1 - 7 + 7) % 7 + 1 = 2. In a Monday-first locale, SUNDAY gives (7 - 1 + 7)
        // % 7 + 1 = 7. So the date always stays within the locale's current week.
        val thisWeek = LocalDate
            .now()
            .with(
                WeekFields.of(locale).dayOfWeek(),
                ((weekday.value - WeekFields.of(locale).firstDayOfWeek.value + 7) % 7 + 1).toLong()
            )
        val nextWeek = thisWeek.plusWeeks(1)
        // The name is capitalized using the device default locale, not the app locale resolved
        // above.
        val dayName = dateFormatter.formatDayOfWeek(weekday).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }

        // Visually emphasize on current day.
        val dayDisplay = Pair(
            dayName, if (weekday == LocalDateTime.now().dayOfWeek) {
                AllOpeningHoursViewState.ButtonStyle.EMPHASIS
            } else {
                AllOpeningHoursViewState.ButtonStyle.NORMAL
            }
        )

        // A date missing from the map gives null, which formatHours turns into an empty string.
        val thisWeekOpeningHours = openingHours[thisWeek]
        val now = LocalDate.now()
        val thisWeekLocalDate = thisWeekOpeningHours?.date

        // Uses the date stored in the OpeningHours value, not the map key. A future day, or a day
        // with no entry, stays NORMAL.
        val backgroundStyleThisWeek = when {
            // We don't have hours for this day yet.
            thisWeekLocalDate == null -> AllOpeningHoursViewState.ButtonStyle.NORMAL

            // It is the current day.
            now == thisWeekLocalDate -> AllOpeningHoursViewState.ButtonStyle.EMPHASIS

            // It is in the past.
            now > thisWeekLocalDate -> AllOpeningHoursViewState.ButtonStyle.SECONDARY

            else -> AllOpeningHoursViewState.ButtonStyle.NORMAL
        }
        val thisWeekDisplay = Pair(
            formatHours(thisWeekOpeningHours),
            backgroundStyleThisWeek
        )
        // Next week's cell gets only text and no style, so past or current emphasis never applies
        // to it.
        val nextWeekOpeningHours = openingHours[nextWeek]
        val nextWeekDisplay = formatHours(nextWeekOpeningHours)
        return AllOpeningHoursViewState.DayValues(
            dayDisplay,
            thisWeekDisplay,
            nextWeekDisplay
        )
    }

    /**
     * The opening time uses the short time format and the closing time the full one. Closed maps
     * to a fixed string and null to an empty string.
     */
    fun formatHours(openingHours: OpeningHours?): String {
        return when (openingHours) {
            null -> ""
            is OpeningHours.Opened -> resourceProvider.resources.getString(
                R.string.physical_store_detail_opening_hours,
                dateFormatter.formatShortTime(openingHours.openTime),
                dateFormatter.formatTime(openingHours.closeTime)
            )
            is OpeningHours.Closed -> resourceProvider.resources.getString(
                R.string.physical_store_detail_closed,
            )
        }
    }
}
