package configurator

/**
 * A slot in which alternatives of a product can be placed.
 */
data class ConfiguratorDetailsSlot(
    val discountPercentage: Int,
    val configuratorAlternativeProducts: List<ConfiguratorAlternativeProduct>,
    val defaultQuantity: Int,
    val isQuantitySelectorEnabled: Boolean,
    val productType: String
)
