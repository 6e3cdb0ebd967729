package app.order2

/**
 * Sales price is an optional preformatted string, not a number.
 */
data class OrderProduct(
    val productId: String,
    val productName: String,
    val productQuantity: Int,
    val productImageUrl: String,
    val productSalesPrice: String?,
    val productManualUrl: String?
)

/** The product of an order status element or summary, as those name it. */
typealias OrderProduct2 = OrderProduct
