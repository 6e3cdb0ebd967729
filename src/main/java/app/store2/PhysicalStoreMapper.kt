package app.store2

import app.address.Address
import app.catalog.search2.StoreFragment
import app.location4.Location
import app.timerange.DateRangeMapper
import app.timerange.TimeRangeMapper
import openinghours.StoreVisibilityDates
import store2.PhysicalStore
import textutil.StockHelper

class PhysicalStoreMapper(
    val storeVisibilityDatesDataToDomainMapper: StockHelper,
) {

    companion object {

        /**
         * The passed mapper is not used here; visibility dates come straight from the fragment's
         * start and end dates.
         */
        fun mapPhysicalStore(
            storeFragment: StoreFragment,
            storeVisibilityDatesMapper: StockHelper
        ): PhysicalStore {
            // A missing address yields blank street and city; street joins street and house number
            // with a space, city joins postal code and city, e.g. "Main 5" and "1000 Town".
            val summary = storeFragment.run {
                PhysicalStore.Summary(
                    id = storeId,
                    name = name,
                    address = address?.run {
                        Address(
                            street = "$street $houseNumber",
                            city = "$postalCode $city",
                            country = "",
                        )
                    } ?: Address(street = "", city = "", country = ""),
                    openingHours = TimeRangeMapper.mapTimeRange(todayOpeningHours?.openingHoursFragment),
                    isXXL = storeInformation?.isXxl ?: false,
                    location = address?.run {
                        // A store without an address gets a 0.0, 0.0 location instead of null, so
                        // callers cannot tell it apart from a real coordinate at that point.
                        Location(
                            latitude = latitude,
                            longitude = longitude,
                        )
                    } ?: Location(latitude = 0.0, longitude = 0.0),
                    slug = storeInformation?.slug
                )
            }

            val details = storeFragment.run {
                PhysicalStore.Details(
                    imageUrl = storeInformation?.image?.imageId ?: "",
                    trafficAccessibility = PhysicalStore.Details.TrafficAccessibility(
                        car = storeInformation?.accessibilityByCar,
                        publicTransport = storeInformation?.accessibilityByPublicTransport,
                    ),
                    openingHours = schedules.orEmpty().filterNotNull().map {
                        DateRangeMapper.mapDateRange(it.storeScheduleFragment)
                    }.associateBy {
                        it.date
                    },
                    services = listOf(storeInformation?.facilitiesHtml ?: ""),
                    addressByCarUrl = address?.streetViewUrl?.toString(),
                    addressByCarOnMapsUrl = address?.googleMapsUrl?.toString() ?: "",
                    storeVisibilityDates = StoreVisibilityDates(
                        startDate = storeDates.storeDatesFragment.visibleStartDate,
                        endDate = storeDates.storeDatesFragment.visibleEndDate,
                    )
                )
            }

            return PhysicalStore(
                summary = summary,
                details = details,
            )
        }
    }
}
