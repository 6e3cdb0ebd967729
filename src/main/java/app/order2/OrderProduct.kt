package app.order2

/**
 * Sales price is an optional preformatted string, not a number.
 */
internal data class OrderProduct(
    val productId: String,
    val productName: String,
    val productQuantity: Int,
    val productImageUrl: String,
    val productSalesPrice: String?,
    val productManualUrl: String?
)
