package store

import java.time.LocalDate
import java.time.LocalTime
import openinghours.StoreVisibilityDates

/** A store that supports a manual check-in, as the stores query maps it: open now, or closed. */
data class ManualCheckInStore(
    val storeId: String,
    val storeName: String,
    val storeState: StoreState,
    val visibilityDates: StoreVisibilityDates,
) {
    sealed interface StoreState {
        data object Open : StoreState
    }
}

/** Closed now, opening again on [nextOpeningDay] at [nextOpeningTime]. */
data class TemporarilyClosed(val nextOpeningDay: LocalDate, val nextOpeningTime: LocalTime) : ManualCheckInStore.StoreState

/** Closed, with no later opening in the store's schedule. */
data object Closed : ManualCheckInStore.StoreState
