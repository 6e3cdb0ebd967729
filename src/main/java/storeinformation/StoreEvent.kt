package storeinformation

import java.time.LocalDate
import java.time.LocalTime

/**
 * One event held in a store, as an article's store events block lists it; a click on it opens the
 * event's details, which show these fields (typed as the details sheet's state types them).
 */
data class StoreEvent(
    val eventId: String,
    val title: String?,
    val description: String?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val enrollmentRequired: Boolean?,
    val price: Float?,
)
