/*
 * Formats times, dates and short weekday names for the German locale by overriding the hooks of
 * AbstractDateFormatter. Each method builds a new DateTimeFormatter from a fixed pattern on every
 * call.
 */
package app.dateformat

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

class GermanDateFormatter(context: Context) : AbstractDateFormatter(context) {
    val locale = Locale("de", "DE")
    override fun locale() = locale

    override fun formatTime(time: LocalTime): String {
        // Quoted literals keep the colon and the suffix fixed, so 9:05 renders as "09:05 Uhr".
        val pattern = "HH':'mm 'Uhr'"
        val formatter = DateTimeFormatter.ofPattern(pattern, locale)
        return formatter.format(time)
    }

    override fun formatDateTime(date: LocalDateTime): String {
        // The pattern has no time fields, so the time of day is dropped; the day is unpadded,
        // giving "3." rather than "03.".
        val pattern = "d. MMMM yyyy"
        val formatter = DateTimeFormatter.ofPattern(pattern, locale)
        return formatter.format(date)
    }

    override fun formatZonedDateTime(date: ZonedDateTime): String {
        val pattern = "d. MMMM yyyy HH:mm"
        // withZone first converts the instant into the device zone, so 12:00 UTC prints as 13:00
        // on a device set to Europe/Berlin in winter.
        val timezone = ZoneId.systemDefault()
        val formatter = DateTimeFormatter.ofPattern(pattern, locale)
                .withZone(timezone)
        return formatter.format(date)
    }

    override fun formatDayOfWeek(dayOfWeek: DayOfWeek): String {
        return dayOfWeek.getDisplayName(TextStyle.SHORT_STANDALONE, locale)
    }

    override fun formatLongDate(date: LocalDate): String {
        val pattern = "d. MMMM yyyy"
        val formatter = DateTimeFormatter.ofPattern(pattern, locale)
        return formatter.format(date)
    }

    override fun formatShortDate(date: LocalDate): String {
        val pattern = "d. MMMM"
        val formatter = DateTimeFormatter.ofPattern(pattern, locale)
        return formatter.format(date)
    }

    override fun formatShortTime(time: LocalTime): String {
        val pattern = "HH':'mm"
        val formatter = DateTimeFormatter.ofPattern(pattern, locale)
        return formatter.format(time)
    }
}
