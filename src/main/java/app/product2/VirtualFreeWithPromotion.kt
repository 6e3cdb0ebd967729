/*
 * Holds the name, Double price, product id, optional image id and promotion type of a promoted
 * product.
 */
package app.product2

data class VirtualFreeWithPromotion(
    val fullName: String,
    val price: Double,
    val productId: String,
    val primaryImageId: String?,
    val promotionType: PromoType
)
