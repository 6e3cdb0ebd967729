package app.quincy2

/**
 * Returns a non-null CheckInDetails on every call.
 */
interface CheckInDetailsProvider {
    fun getCheckInDetails(): CheckInDetails
}
