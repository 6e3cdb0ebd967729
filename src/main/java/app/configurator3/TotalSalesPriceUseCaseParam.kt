/*
 * Sales-price total input: sales prices plus the main product's BigDecimal sales price.
 */
package app.configurator3

import java.math.BigDecimal

data class TotalSalesPriceUseCaseParam(val salesPrices: ArrayList<Double>, val mainProductSalesPrice: BigDecimal)
