/*
 * Pairs a product id with the ProductSummary that describes that product.
 */
package app.product2

data class SummarisedProduct(
    val id: String,
    val summary: ProductSummary,
)
