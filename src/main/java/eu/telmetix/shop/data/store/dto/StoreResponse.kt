package eu.telmetix.shop.data.store.dto

import app.location.Location
import store2.PhysicalStore
import eu.telmetix.shop.data.order.dto.AddressResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreResponse(
    val stockLocationId: String,
    val name: String,
    val address: AddressResponse,
    val isXxl: Boolean,
    val isPopUpStore: Boolean?,
    val isAppointmentOnlyStore: Boolean?,
    val todaysOpeningHours: OpeningHours,
    val coordinates: Coordinates,
    val googleMapsUrl: String,
    val details: StoreDetailsResponse?,
) {

    /**
     * Throws IllegalArgumentException when the address cannot be mapped or details is null, so
     * callers must only use this on full store responses.
     */
    fun mapToDomain(): PhysicalStore = PhysicalStore(
        requireNotNull(mapToSummary()) { "Error mapping store summary to domain" },
        requireNotNull(details?.mapToDomain(googleMapsUrl)) { "Error mapping store details to domain" },
    )

    /**
     * Returns null when the address does not map. A missing appointment-only flag counts as false;
     * this version's summary holds no pop-up flag and no sitemap path.
     */
    fun mapToSummary(): PhysicalStore.Summary? = address.mapToDomain()?.let { mappedAddress ->
        PhysicalStore.Summary(
            stockLocationId,
            name,
            mappedAddress,
            todaysOpeningHours.mapToDomain(),
            isXxl,
            isAppointmentOnlyStore ?: false,
            Location(coordinates.latitude, coordinates.longitude),
            null,
        )
    }
}
