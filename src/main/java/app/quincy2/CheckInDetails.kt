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
) {
    /** The details as the visit confirmation saves them after a check-in. */
    constructor(visitId: String, visitReason: String, visitorName: String, directions: String, timeStamp: Long) :
        this(visitId, visitReason, visitorName, timeStamp, directions)
}
