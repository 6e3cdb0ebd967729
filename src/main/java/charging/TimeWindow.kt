package charging

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

object TimeWindow {
    /**
     * Example: 22:00 to 06:00 gives today 22:00 to tomorrow 06:00; equal times give a zero-length
     * window today.
     */
    fun create(startTime: LocalTime, endTime: LocalTime): Result {
        // An end time before the start time means the window ends on the next day
        val endDayDifference = if (endTime.isBefore(startTime)) 1L else 0L

        // Anchored to the system default zone's current date, so results change across midnight.
        val currentDate = LocalDate.now()
        val startDateTime = currentDate.atTime(startTime)
        val endDateTime = currentDate.plusDays(endDayDifference).atTime(endTime)

        return Result(startDateTime, endDateTime)
    }

    data class Result(
        val startDateTime: LocalDateTime,
        val endDateTime: LocalDateTime
    )
}
