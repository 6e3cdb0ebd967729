package configurator

import app.product2.EnergyLabelData

/**
 * Product information for a product that can be configured to this configuration.
 */
data class ConfiguratorAlternativeProduct(
    val id: String,
    val name: String,
    val primaryImageUrl: String?,
    val salesPrice: Double,
    val listPrice: Double,
    val hasUsbCChargerIncluded: Boolean,
    val productType: String,
    val energyLabel: EnergyLabelData?,
    val reviewsCount: Int,
    val reviewAverageRating: Double,
    val highlights: List<String>
)
