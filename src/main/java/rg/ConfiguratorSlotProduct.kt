package rg

import app.product2.SummarisedProduct
import java.math.BigDecimal

/**
 * A product that fits a configurator slot, with its price when bought in the configuration
 * (null when it gets no discount); from ConfiguratorSlotProductResponse.
 */
data class ConfiguratorSlotProduct(
    val product: SummarisedProduct,
    val discountPrice: BigDecimal?
)
