/*
 * Holds the details of one check-in visit, including its directions.
 */
package app.checkin.model

data class CheckInDetails(
    val visitId: String,
    val visitReasonName: String,
    val visitorName: String,
    val checkInTimeMillis: Long,
    val directions: String
)
