/*
 * Pricing input: the configured slots plus the main product's BigDecimal sales price.
 */
package app.configurator3

import java.math.BigDecimal

data class PricingUseCaseParam(val slots: List<ConfiguratorSlot>, val mainProductSalesPrice: BigDecimal)
