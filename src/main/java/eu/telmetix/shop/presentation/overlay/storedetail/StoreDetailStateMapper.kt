package eu.telmetix.shop.presentation.overlay.storedetail

import com.google.android.gms.maps.model.LatLng
import app.analytics.core.DistanceFormatter
import geo.Location
import app.di2.ImageUrlBuilder
import app.location2.LocationProvider
import app.providers4.WeekScheduleBuilder
import store2.PhysicalStore

/**
 * Builds the loaded view state for one store; the injected names don't match their types, so go by
 * the type when tracing a call.
 */
class StoreDetailStateMapper(
    private val storeRepository: ImageUrlBuilder,
    private val attributeMapper: WeekScheduleBuilder,
    private val distanceFormatter: DistanceFormatter,
    private val distanceCalculator: LocationProvider,
) {

    fun toViewState(
        store: PhysicalStore,
        location: Location?
    ): StoreDetailContent.LoadedContent {
        val details = store.details
        val summary = store.summary
        val summaryLocation = summary.location

        return StoreDetailContent.LoadedContent(
            imageViewState = details.imageId?.let {
                StoreDetailContent.LoadedContent.ImageViewState(
                    thumbnailUrl = storeRepository.contentThumbnailUrl(it),
                    imageUrl = storeRepository.contentImageUrl(it)
                )
            },
            isXXL = summary.isXXL,
            name = summary.name,
            address = "${summary.address.line1}\n${summary.address.line2}",
            distance = location?.let {
                val distance = distanceCalculator.distanceBetween(it, summaryLocation)
                distanceFormatter.formatDistance(distance)
            },
            latLng = LatLng(summaryLocation.latitude, summaryLocation.longitude),
            trafficAccessibility = details.trafficAccessibility?.let {
                StoreDetailContent.LoadedContent.TrafficAccessibilityViewState(
                    publicTransport = it.publicTransport,
                    parking = it.parking
                )
            },
            services = details.services,
            googleMapsUrl = details.googleMapsUrl,
            streetViewUrl = details.streetViewUrl,
            weekAttributes = attributeMapper.buildWeek(details.openingHours)
        )
    }
}
