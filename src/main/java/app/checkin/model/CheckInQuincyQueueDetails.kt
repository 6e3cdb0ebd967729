/*
 * Holds a visit's queue position, queue state and optional directions.
 */
package app.checkin.model

data class CheckInQuincyQueueDetails(
    val visitId: String,
    val positionInQueue: String?,
    val state: QueueState,
    val directions: String?
)
