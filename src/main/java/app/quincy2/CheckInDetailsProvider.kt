package app.quincy2

/**
 * The stored check-in, or null when there is none or it has expired.
 */
interface CheckInDetailsProvider {
    fun getCheckInDetails(): CheckInDetails?
}
