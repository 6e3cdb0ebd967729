package app.localization

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Formats date and time values.
 */
interface DateFormatter {
    /**
     * Formats a time value.
     *
     * @param time The time to format
     * @return A formatted time string
     */
    fun formatTime(time: LocalTime): String

    /**
     * Formats a date value.
     *
     * @param date The date to format
     * @return A formatted date string
     */
    fun formatDate(date: LocalDate): String

    /**
     * Formats a date-time value.
     *
     * @param dateTime The date-time to format
     * @return A formatted date-time string
     */
    fun formatDateTime(dateTime: LocalDateTime): String
}
