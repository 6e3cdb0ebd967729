/*
 * Declares the date and time formatting operations the app calls, from clock times and zoned times
 * to relative day labels; AbstractDateFormatter implements the date-label and pattern methods on
 * top of a subclass locale.
 */
package app.datetime

import app.common2.StringResolver
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime

interface DateFormatter {
    fun formatTime(time: LocalTime): String
    fun formatShortTime(time: LocalTime): String
    fun formatDateTime(time: LocalDateTime): String
    fun formatZonedDateTime(time: ZonedDateTime): String
    fun formatLongDate(date: LocalDate): String
    fun formatShortDate(date: LocalDate): String
    fun formatShortWeekdayDate(time: LocalDateTime): String
    fun formatWeekdayDate(date: LocalDate): String
    fun formatMonth(time: LocalDateTime): String
    fun formatMonthName(time: LocalDateTime): String
    fun formatYear(time: LocalDateTime): String
    fun formatMonthYear(time: LocalDateTime): String
    fun formatNumericDate(time: LocalDateTime): String
    fun formatDayOfWeek(dayOfWeek: DayOfWeek): String
    fun formatWeekday(date: LocalDate): String
    /**
     * Defaults allow the yesterday label and weekday names, skip the short date and pass no
     * resolver, so AbstractDateFormatter reads labels from its context.
     */
    fun formatRelativeDate(time: LocalDateTime, includeYesterday: Boolean = true, includeWeekday: Boolean = true, useShortDate: Boolean = false, stringResolver: StringResolver? = null): String
    fun formatDayLabel(date: LocalDate): String
    fun formatDateWithDefaults(date: LocalDate, stringResolver: StringResolver?): String
}
