/*
 * Models a store as a summary and details. Geofences read coordinates and id from the summary, and
 * the store list filter reads visibility dates from the details.
 */
package store2

import app.address.Address
import app.location.Location
import openinghours.OpeningHours
import openinghours.StoreVisibilityDates

data class PhysicalStore(
    val summary: Summary,
    val details: Details,
) {
    /**
     * isAppointmentOnlyStore defaults to false, so callers may leave it out.
     */
    data class Summary(
        val id: String,
        val name: String,
        val address: Address,
        val todaysOpeningHours: OpeningHours,
        val isXXL: Boolean,
        val isAppointmentOnlyStore: Boolean = false,
        val location: Location,
        val sitemapNodePath: String?
    ) {
        /** Today's opening hours, as the in-store view model reads them. */
        val openingHours: OpeningHours get() = todaysOpeningHours
    }

    /**
     * openingHours is a LinkedHashMap, so iteration follows insertion order.
     */
    data class Details(
        val imageId: String?,
        val trafficAccessibility: TrafficAccessibility?,
        val openingHours: LinkedHashMap<String, OpeningHours>,
        val services: List<String>,
        val streetViewUrl: String?,
        val googleMapsUrl: String,
        val storeVisibilityDates: StoreVisibilityDates,
    ) {
        data class TrafficAccessibility(
            val parking: String?,
            val publicTransport: String?,
        )
    }
}
