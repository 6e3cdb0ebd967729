/*
 * Turns a Moshi-parsed store details payload into the domain PhysicalStore.Details, merging
 * parking and transit into one accessibility value.
 */
package eu.telmetix.shop.data.store.dto

import openinghours.StoreVisibilityDates
import store2.PhysicalStore
import com.squareup.moshi.JsonClass

/**
 * Nullable fields may be absent from the JSON, but a missing openingHours fails parsing.
 */
@JsonClass(generateAdapter = true)
data class StoreDetailsResponse(
    val imageId: String?,
    val streetviewUrl: String?,
    val publicTransport: String?,
    val parking: String?,
    val services: List<String>?,
    val openingHours: List<OpeningHours>,
) {
    /**
     * The caller supplies the maps URL because this payload lacks it. A null services list becomes
     * empty, and visibility dates are always both null. The LinkedHashMap keeps response order,
     * and a later entry replaces an earlier one with the same date.
     */
    fun mapToDomain(googleMapsUrl: String): PhysicalStore.Details = PhysicalStore.Details(
        imageId,
        PhysicalStore.Details.TrafficAccessibility(
            parking,
            publicTransport,
        ),
        // Opening hours keyed by their date
        openingHours.map { it.mapToDomain() }.associateByTo(LinkedHashMap()) { it.date.toString() },
        services ?: emptyList(),
        streetviewUrl,
        googleMapsUrl,
        StoreVisibilityDates(null, null),
    )
}
