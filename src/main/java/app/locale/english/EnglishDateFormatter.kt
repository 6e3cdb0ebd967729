/*
 * Formats dates, times and weekdays for the shared formatter base with fixed java.time patterns in
 * English. Every pattern is built on each call from the one locale field.
 */
package app.locale.english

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

/**
 * The date formatter of every English locale, whatever the country: month and weekday names come
 * out in English, times on the 24-hour clock.
 */
class EnglishDateFormatter(context: Context) : AbstractDateFormatter(context) {

    /**
     * Locale.ENGLISH has no country part, so regional conventions never vary.
     */
    val locale: Locale = Locale.ENGLISH

    override fun locale() = locale

    override fun formatTime(time: LocalTime): String =
        DateTimeFormatter.ofPattern("HH:mm", locale).format(time)

    /**
     * This prints only the date part of the value, with the same pattern as formatLongDate.
     */
    override fun formatDateTime(date: LocalDateTime): String =
        DateTimeFormatter.ofPattern("d MMMM yyyy", locale).format(date)

    /**
     * The instant is moved to the device's default zone before printing, so 12:00 UTC shows as
     * 14:00 on a device set to UTC+2.
     */
    override fun formatZonedDateTime(date: ZonedDateTime): String =
        DateTimeFormatter.ofPattern("d MMMM yyyy HH:mm", locale)
            .withZone(ZoneId.systemDefault())
            .format(date)

    /**
     * SHORT gives abbreviated names such as "Mon".
     */
    override fun formatDayOfWeek(dayOfWeek: DayOfWeek): String =
        dayOfWeek.getDisplayName(TextStyle.SHORT, locale)

    override fun formatLongDate(date: LocalDate): String =
        DateTimeFormatter.ofPattern("d MMMM yyyy", locale).format(date)

    override fun formatShortDate(date: LocalDate): String =
        DateTimeFormatter.ofPattern("d MMMM", locale).format(date)

    override fun formatShortTime(time: LocalTime): String =
        DateTimeFormatter.ofPattern("HH:mm", locale).format(time)
}
