package app.quincy2

/**
 * Returns a non-null CheckInQuincyQueueDetails on every call.
 */
interface CheckInQueueDetailsProvider {
    fun getQueueDetails(): CheckInQuincyQueueDetails
}
