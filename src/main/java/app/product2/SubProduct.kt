/*
 * Holds a summarised product with its quantity, DeliveredWith value and main-product flag.
 */
package app.product2

data class SubProduct(
    val mainProduct: Boolean,
    val quantity: Int,
    val deliveredWith: DeliveredWith?,
    val product: SummarisedProduct
)
