/*
 * Describes one configurator slot, including its discount, its default product and its quantity
 * settings. withDefaultProduct returns a new slot that differs only in the default product and
 * leaves the passed slot unchanged.
 */
package app.configurator3

data class ConfiguratorSlot(
		val description: String,
		val discountPercentage: Int,
		val defaultConfiguratorProduct: ConfiguratorProduct,
		val alternativeSize: Int,
		val defaultQuantity: Int,
		val isQuantitySelectorEnabled: Boolean,
) {

	companion object {

		@JvmStatic
		fun withDefaultProduct(configuratorSlot: ConfiguratorSlot, defaultConfiguratorProduct: ConfiguratorProduct) = ConfiguratorSlot(
				description = configuratorSlot.description,
				discountPercentage = configuratorSlot.discountPercentage,
				alternativeSize = configuratorSlot.alternativeSize,
				defaultQuantity = configuratorSlot.defaultQuantity,
				isQuantitySelectorEnabled = configuratorSlot.isQuantitySelectorEnabled,
				defaultConfiguratorProduct = defaultConfiguratorProduct
		)
	}
}
