/*
 * Pairs a product ID with the URL of its main image.
 */
package support.hub

data class PrimaryImage(
    val productId: String,
    val imageUrl: String
)
