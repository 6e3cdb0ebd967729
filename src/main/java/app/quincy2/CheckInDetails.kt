package app.quincy2

/**
 * Check-in time is held as epoch-style milliseconds in a Long.
 */
data class CheckInDetails(
    val visitId: String,
    val visitReasonName: String,
    val visitorName: String,
    val checkInTimeMillis: Long,
    val directions: String
)
