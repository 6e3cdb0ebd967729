/*
 * Formats java.time values as Dutch strings for AbstractDateFormatter. Each call builds a new
 * DateTimeFormatter with the fixed nl-NL locale, so month and weekday names come out in Dutch.
 * locale() hands callers that same Locale.
 */
package app.datefmt

import android.content.Context
import app.datetime.AbstractDateFormatter
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

class DutchDateFormatter(context: Context) : AbstractDateFormatter(context) {

    val dutchLocale: Locale = Locale("nl", "NL")

    override fun formatTime(time: LocalTime): String {
        // The quoted literals give a dot as separator and the word uur after the time, so 9:05
        // becomes 09.05 uur.
        return DateTimeFormatter.ofPattern("HH'.'mm 'uur'", dutchLocale).format(time)
    }

    override fun formatDateTime(date: LocalDateTime): String {
        return DateTimeFormatter.ofPattern("d MMMM yyyy", dutchLocale).format(date)
    }

    override fun formatZonedDateTime(date: ZonedDateTime): String {
        // withZone converts the ZonedDateTime's instant to the system zone before formatting, so
        // 12:00 at UTC prints as 14:00 on a device set to UTC+2.
        return DateTimeFormatter.ofPattern("d MMMM yyyy HH:mm", dutchLocale)
            .withZone(ZoneId.systemDefault())
            .format(date)
    }

    override fun formatDayOfWeek(dayOfWeek: DayOfWeek): String {
        return dayOfWeek.getDisplayName(TextStyle.SHORT, dutchLocale)
    }

    override fun formatLongDate(date: LocalDate): String {
        return DateTimeFormatter.ofPattern("d MMMM yyyy", dutchLocale).format(date)
    }

    override fun formatShortDate(date: LocalDate): String {
        // Gives the day and the full month name with no year, such as 3 maart.
        return DateTimeFormatter.ofPattern("d MMMM", dutchLocale).format(date)
    }

    override fun formatShortTime(time: LocalTime): String {
        return DateTimeFormatter.ofPattern("HH'.'mm", dutchLocale).format(time)
    }

    override fun locale(): Locale {
        return dutchLocale
    }
}
