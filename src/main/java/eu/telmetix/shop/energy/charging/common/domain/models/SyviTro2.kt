/*
 * Describes a start and end date-time pair whose time-of-day values are derived, so implementers
 * supply only both LocalDateTimes and copyWithDateTimes.
 */
package eu.telmetix.shop.energy.charging.common.domain.models

import java.time.LocalDateTime
import java.time.LocalTime

interface SyviTro2 {
    val startDateTime: LocalDateTime
    val startTime: LocalTime
        get() = startDateTime.toLocalTime()

    val endDateTime: LocalDateTime
    val endTime: LocalTime
        get() = endDateTime.toLocalTime()

    fun copyWithDateTimes(startDateTime: LocalDateTime, endDateTime: LocalDateTime) : SyviTro2
}
