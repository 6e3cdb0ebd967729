/*
 * Product data for the configurator; list and sales prices are required, while personal price,
 * energy label and image URL may be null.
 */
package app.configurator3

import app.product2.EnergyLabelData

data class ConfiguratorProduct(
		val id: String,
		val name: String,
		val listPrice: Double,
		val salesPrice: Double,
		val personalPrice: Double?,
		val productType: String,
		val energyLabel: EnergyLabelData?,
		val primaryImageUrl: String?,
		val hasUsbCChargerIncluded: Boolean,
)
