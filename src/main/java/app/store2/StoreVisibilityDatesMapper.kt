package app.store2

import app.store.fragment.StoreDatesFragment
import openinghours.StoreVisibilityDates

/**
 * The window in which a store is shown, from the GraphQL store dates; either end may be open.
 */
class StoreVisibilityDatesMapper {
    fun map(storeDates: StoreDatesFragment): StoreVisibilityDates =
        StoreVisibilityDates(
            startVisibilityDate = storeDates.visibleStartDate,
            endVisibilityDate = storeDates.visibleEndDate,
        )
}
