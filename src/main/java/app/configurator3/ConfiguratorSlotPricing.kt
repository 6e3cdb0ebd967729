/*
 * Slot prices: the discounted sales price alongside the list price.
 */
package app.configurator3

data class ConfiguratorSlotPricing(val discountedSalesPrice: Double, val listPrice: Double)
