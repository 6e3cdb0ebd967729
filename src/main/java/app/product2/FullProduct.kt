/*
 * Groups a product id with its full summary and extended information.
 */
package app.product2

data class FullProduct(
    val id: String,
    val summary: FullProductSummary,
    val extendedInfo: ProductExtendedInfo
)
