/*
 * Configuration totals plus the accessories discount as a whole-number percentage.
 */
package app.configurator3

data class ConfiguratorPricing(val totalSalesPrice: Double, val totalListPrice: Double, val accessoriesDiscountPercentage: Int)
