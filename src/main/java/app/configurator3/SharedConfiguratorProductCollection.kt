/*
 * Groups a main product id, its configurator products and a Boolean selection list.
 */
package app.configurator3

data class SharedConfiguratorProductCollection(
		val mainProductId: String,
		val configuratorProducts: List<ConfiguratorProduct>,
		val configuratorSlotsSelection: List<Boolean>,
)
