/*
 * Slot pricing input: an original sales price and a whole-number discount percentage.
 */
package app.configurator3

data class ConfiguratorSlotPricesUseCaseParam(val originalSalesPrice: Double, val discountPercentage: Int)
