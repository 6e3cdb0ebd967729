package eu.telmetix.shop.data.store.dto

import Ji.g_2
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
    fun mapToDomain(): g_2 = g_2(
        requireNotNull(mapToSummary()) { "Error mapping store summary to domain" },
        requireNotNull(details?.mapToDomain(googleMapsUrl)) { "Error mapping store details to domain" },
    )

    /**
     * Returns null when the address does not map. A missing pop-up or appointment-only flag counts
     * as false.
     */
    fun mapToSummary(): g_2.c_2? = address.mapToDomain()?.let { mappedAddress ->
        g_2.c_2(
            stockLocationId,
            name,
            mappedAddress,
            todaysOpeningHours.mapToDomain(),
            isXxl,
            isPopUpStore ?: false,
            isAppointmentOnlyStore ?: false,
            coordinates.mapToDomain(),
        )
    }
}
