/*
 * Maps a store stock JSON payload, holding a product summary and one store's stock entry, into a
 * ProductStoreStock domain object.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

import domain.ProductStoreStock
import domain.StoreAvailability

@JsonClass(generateAdapter = true)
data class StoreStockResponse(
    val productSummary: ProductSummaryResponse,
    val storeStock: CalroRelResponse.StoreStock
) {
    internal fun mapToDomain() = ProductStoreStock(
        productSummary = productSummary.mapToDomain(),
        storeAvailability = with(storeStock) {
            // availableFrom stays null when the stock entry has no reservationPickupAvailableFrom,
            // and the availability state is translated through AvailabilityStateMapper.
            StoreAvailability(
                availabilityState = AvailabilityStateMapper.transform(availabilityState),
                store = store.mapToDomain(),
                availableFrom = reservationPickupAvailableFrom?.mapToDomain()
            )
        }
    )
}
