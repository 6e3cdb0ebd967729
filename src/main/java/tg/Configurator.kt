package tg

import search.StockStatus
import java.math.BigDecimal

/**
 * A product's configurator: the accessory slots around it and the combined price
 * (from ConfiguratorResponse).
 */
data class Configurator(
    val productSlots: List<ProductSlot>,
    val discountPercentage: Int,
    val totalSalesPrice: BigDecimal,
    val totalDiscountedSalesPrice: BigDecimal?,
    val availabilityState: StockStatus
)

data class ProductSlot(
    val productId: String,
    val isSelected: Boolean,
    val productTypeName: String,
    val productImageId: String,
    val isNextDayDelivery: Boolean,
    val filterSetSlug: String
)
