/*
 * Holds a product summary with its optional per-store stock list as decoded from JSON. mapToDomain
 * converts it into a CalroRel by mapping the summary and then each stock entry.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import eu.telmetix.shop.data.store.dto.StoreResponse
import eu.telmetix.shop.domain.product.CalroRel
import extensions.mapNullable

@JsonClass(generateAdapter = true)
data class CalroRelResponse(
    val productSummary: ProductSummaryResponse,
    val storeStocks: List<StoreStock>?
) {
    @JsonClass(generateAdapter = true)
    data class StoreStock(
        val availabilityState: Int,
        val store: StoreResponse,
        val reservationPickupAvailableFrom: ReservationPickupAvailabilityResponse?
    )

    /**
     * Each stock entry's integer availabilityState goes through AvailabilityStateMapper and its
     * store is mapped; a missing pickup time stays null.
     */
    internal fun mapToDomain(): CalroRel {
        return CalroRel(
            productSummary.mapToDomain(),
            storeStocks.mapNullable {
                eu.telmetix.shop.domain.product.StoreStock(
                    availabilityState = AvailabilityStateMapper.transform(it.availabilityState),
                    store = it.store.mapToDomain(),
                    reservationPickupAvailableFrom = it.reservationPickupAvailableFrom?.mapToDomain()
                )
            }
        )
    }
}
