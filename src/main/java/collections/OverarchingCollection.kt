/*
 * Holds the product id, image and optional texts of an overarching collection.
 */
package collections

data class OverarchingCollection(
    val productId: String,
    val title: String?,
    val imageUrl: String,
    val productTitle: String?,
    val productDescription: String?,
)
