/*
 * Decides whether a store is open right now from one opening-hours entry; only an Opened entry can
 * be open.
 */
package app.openinghours2

import java.time.LocalTime
import mapping2.ItemFilter
import openinghours.OpeningHours

class StoreOpenUseCase : ItemFilter {
    /** [test] under the in-store view model's name. */
    fun isOpen(input: OpeningHours): Boolean = test(input)

    override fun test(input: OpeningHours): Boolean = if (input is OpeningHours.Opened) {
        // Only the time of day is compared, not the entry's date; both bounds are exclusive, so an
        // entry opening at 09:00 counts as closed at exactly 09:00.
        input.openTime.isBefore(LocalTime.now()) && input.closeTime.isAfter(LocalTime.now())
    } else {
        false
    }
}
