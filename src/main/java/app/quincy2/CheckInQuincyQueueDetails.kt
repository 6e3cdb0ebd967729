package app.quincy2

/**
 * Queue position and directions are nullable and may be absent.
 */
data class CheckInQuincyQueueDetails(
    val visitId: String,
    val positionInQueue: String?,
    val state: QueueDetail.QueueState,
    val directions: String?
) {
    /** The visit's id, as the in-store view model's cancel sends it. */
    val id: String get() = visitId
}
