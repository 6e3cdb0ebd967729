/*
 * Groups one product specification with a mutable list of trade-in options.
 */
package app.tradein

data class ProductSpecifications(
    val firstSpecification: ProductSpecification,
    val tradeInOptions: ArrayList<TradeInOption>,
)
