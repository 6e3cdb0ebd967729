/*
 * Holds the configurator response as received and converts it to the domain Configurator, turning
 * each slot response into a ProductSlot with the same fields and order.
 */
package eu.telmetix.shop.data.product.dto

import tg.Configurator
import tg.ProductSlot
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfiguratorResponse(
    val accessoryProductSlots: List<ProductSlotResponse>,
    val discountPercentage: Int,
    val totalSalesPrice: Double,
    val totalDiscountedSalesPrice: Double?,
    val availabilityState: Int,
) {
    /**
     * Prices go through Kotlin's Double.toBigDecimal, which uses the Double's decimal string, so
     * 19.99 maps to exactly 19.99 rather than its binary expansion; a null discounted price stays
     * null.
     */
    fun mapToDomain() = Configurator(
        productSlots = accessoryProductSlots.map { response ->
            ProductSlot(
                productId = response.productId,
                isSelected = response.isSelected,
                productTypeName = response.productTypeName,
                productImageId = response.productImageId,
                isNextDayDelivery = response.isNextDayDelivery,
                filterSetSlug = response.filterSetSlug,
            )
        },
        discountPercentage = discountPercentage,
        totalSalesPrice = totalSalesPrice.toBigDecimal(),
        totalDiscountedSalesPrice = totalDiscountedSalesPrice?.toBigDecimal(),
        availabilityState = AvailabilityStateMapper.transform(availabilityState)
    )
}
