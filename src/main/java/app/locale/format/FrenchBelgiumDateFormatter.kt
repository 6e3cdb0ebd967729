/*
 * Formats dates and times as French is written in Belgium. Each pattern is built on every call
 * with the fr-BE locale, so month and day names come out in French. Times use a 24-hour clock with
 * a literal 'h' between hours and minutes.
 */
package app.locale.format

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

class FrenchBelgiumDateFormatter(
    context: Context
) : AbstractDateFormatter(context) {

    val locale = Locale("fr", "BE")
    override fun locale() = locale

    override fun formatDateTime(date: LocalDateTime): String =
        DateTimeFormatter.ofPattern("d MMMM yyyy", locale).format(date)

    /**
     * withZone makes the zoned value print in the device's default zone rather than in the zone it
     * carries.
     */
    override fun formatZonedDateTime(date: ZonedDateTime): String =
        DateTimeFormatter.ofPattern("d MMMM yyyy HH:mm", locale).withZone(ZoneId.systemDefault()).format(date)

    /**
     * The quoted h is literal, so 9:05 prints as 09 h 05.
     */
    override fun formatTime(time: LocalTime): String =
        DateTimeFormatter.ofPattern("HH 'h' mm", locale).format(time)

    override fun formatShortTime(time: LocalTime): String =
        DateTimeFormatter.ofPattern("HH 'h' mm", locale).format(time)

    override fun formatShortDate(date: LocalDate): String =
        DateTimeFormatter.ofPattern("d MMMM", locale).format(date)

    override fun formatLongDate(date: LocalDate): String =
        DateTimeFormatter.ofPattern("d MMMM yyyy", locale).format(date)

    override fun formatDayOfWeek(dayOfWeek: DayOfWeek): String {
        return dayOfWeek.getDisplayName(TextStyle.SHORT, locale)
    }
}
