/*
 * Builds the view state for one physical store's detail screen from the store's details and
 * summary, plus the viewer's location if one is known. Image URLs come from the ImageUrlBuilder.
 * Distance comes from the LocationProvider and DistanceFormatter. The week of opening hours comes
 * from the WeekScheduleBuilder. The optional parts of the content stay null when their source is
 * missing.
 */
package eu.telmetix.shop.presentation.overlay.storedetail

import com.google.android.gms.maps.model.LatLng
import app.analytics.core.DistanceFormatter
import geo.Location
import app.di2.ImageUrlBuilder
import app.location2.LocationProvider
import app.providers4.WeekScheduleBuilder
import java.time.LocalDate
import store2.PhysicalStore

class StoreDetailStateMapper(
    private val storeRepository: ImageUrlBuilder,
    private val attributeMapper: WeekScheduleBuilder,
    private val distanceFormatter: DistanceFormatter,
    private val distanceCalculator: LocationProvider,
) {

    fun toViewState(
        physicalStore: PhysicalStore,
        currentStoreLocation: Location?
    ): StoreDetailContent.Content {
        val details = physicalStore.details
        val summary = physicalStore.summary
        val summaryLocation = summary.location

        return StoreDetailContent.Content(
            imageViewState = details.imageId?.let {
                StoreDetailContent.Content.ImageViewState(
                    thumbnailUrl = storeRepository.contentThumbnailUrl(it),
                    fullResUrl = storeRepository.contentImageUrl(it)
                )
            },
            isXxl = summary.isXXL,
            name = summary.name,
            address = "${summary.address.line1}\n${summary.address.line2}",
            distance = currentStoreLocation?.let {
                // Without a current location the distance stays null, so no distance can be shown
                // for that store.
                val distance = distanceCalculator.distanceBetween(it, summaryLocation)
                DistanceFormatter.formatDistance(distance)
            },
            location = LatLng(summaryLocation.latitude, summaryLocation.longitude),
            accessibility = details.trafficAccessibility?.let {
                StoreDetailContent.Content.TrafficAccessibilityViewState(
                    publicTransport = it.publicTransport,
                    parking = it.parking
                )
            },
            inStoreServices = details.services,
            googleMapsUrl = details.googleMapsUrl,
            streetViewUrl = details.streetViewUrl,
            allOpeningHours = attributeMapper.buildWeek(LinkedHashMap(details.openingHours.mapKeys { LocalDate.parse(it.key) }))
        )
    }
}
