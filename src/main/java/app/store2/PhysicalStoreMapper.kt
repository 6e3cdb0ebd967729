/*
 * Turns a StoreFragment from the store queries into a PhysicalStore made of a Summary part and a
 * Details part. The work sits in a stateless companion function. The class instance only carries
 * the visibility-dates mapper, which the result mappers read and pass back in as an argument.
 * Missing optional data falls back to blank strings, false, null or zero coordinates instead of
 * failing.
 */
package app.store2

import app.address.Address
import app.catalog.search2.StoreFragment
import app.location4.Location
import app.timerange.DateRangeMapper
import app.timerange.TimeRangeMapper
import store2.PhysicalStore

class PhysicalStoreMapper(
    val storeVisibilityDatesDataToDomainMapper: StoreVisibilityDatesMapper,
) {

    companion object {

        /**
         * Visibility dates come from the fragment's start and end dates through the passed mapper.
         */
        fun mapPhysicalStore(
            storeFragment: StoreFragment,
            storeVisibilityDatesMapper: StoreVisibilityDatesMapper
        ): PhysicalStore {
            // A missing address yields blank lines; line 1 joins street and house number with a
            // space, line 2 joins postal code and city, e.g. "Main 5" and "1000 Town".
            val summary = storeFragment.run {
                PhysicalStore.Summary(
                    id = storeId,
                    name = name,
                    address = address?.run {
                        Address(
                            line1 = "$street $houseNumber",
                            line2 = "$postalCode $city",
                            line3 = "",
                        )
                    } ?: Address(line1 = "", line2 = "", line3 = ""),
                    todaysOpeningHours = TimeRangeMapper.mapTimeRange(todayOpeningHours?.openingHoursFragment),
                    isXXL = storeInformation?.isXxl ?: false,
                    location = address?.run {
                        // A store with no address is placed at latitude 0.0 and longitude 0.0
                        // rather than being left without a location.
                        Location(
                            latitude = latitude,
                            longitude = longitude,
                        )
                    } ?: Location(latitude = 0.0, longitude = 0.0),
                    sitemapNodePath = storeInformation?.slug
                )
            }

            val details = storeFragment.run {
                // A missing image id and a missing maps URL become empty strings, while
                // streetViewUrl and both accessibility texts stay null. services always holds
                // exactly one entry, which is empty when there is no facilities HTML.
                PhysicalStore.Details(
                    imageId = storeInformation?.image?.imageId ?: "",
                    trafficAccessibility = PhysicalStore.Details.TrafficAccessibility(
                        parking = storeInformation?.accessibilityByCar,
                        publicTransport = storeInformation?.accessibilityByPublicTransport,
                    ),
                    openingHours = schedules.orEmpty().filterNotNull().map {
                        DateRangeMapper.mapDateRange(it.storeScheduleFragment)
                    }.associateByTo(LinkedHashMap()) {
                        // A null schedules list and null entries are skipped first. Each schedule
                        // is then keyed by its date string in a LinkedHashMap, so schedule order
                        // is kept. If two schedules share a date, the later value replaces the
                        // earlier one and the key keeps its first position.
                        it.date.toString()
                    },
                    services = listOf(storeInformation?.facilitiesHtml ?: ""),
                    streetViewUrl = address?.streetViewUrl?.toString(),
                    googleMapsUrl = address?.googleMapsUrl?.toString() ?: "",
                    storeVisibilityDates = storeVisibilityDatesMapper.map(storeDates.storeDatesFragment)
                )
            }

            return PhysicalStore(
                summary = summary,
                details = details,
            )
        }
    }
}
