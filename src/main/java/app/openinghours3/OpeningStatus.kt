package app.openinghours3

/**
 * Whether a store is open now: until closingTime, or closed until the next opening day and time
 * when these are known.
 */
sealed interface OpeningStatus {
    data class OpenNow(val closingTime: String) : OpeningStatus

    data class ClosedNow(val nextOpeningDay: String?, val nextOpeningTime: String?) : OpeningStatus
}
