/*
 * List-price total input: list prices plus the main product's BigDecimal sales price.
 */
package app.configurator3

import java.math.BigDecimal

data class TotalListPriceUseCaseParam(val listPrices: ArrayList<Double>, val mainProductSalesPrice: BigDecimal)
