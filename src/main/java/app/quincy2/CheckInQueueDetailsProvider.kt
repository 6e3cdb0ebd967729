package app.quincy2

/**
 * The stored check-in's queue details; null while no check-in is stored.
 */
interface CheckInQueueDetailsProvider {
    fun getQueueDetails(): CheckInQuincyQueueDetails?
}
