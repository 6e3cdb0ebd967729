/*
 * Pairs a product id with its sales price including VAT.
 */
package app.returns.inspection

data class SecondChanceProductEntry(
    val id: String,
    val salesPriceIncVat: Double
)
