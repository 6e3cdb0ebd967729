/*
 * Pairs a video id with its full-size and thumbnail images.
 */
package app.product2

data class ProductYoutubeVideo(
    val id: String,
    val image: ProductImage,
    val thumbnailImage: ProductImage
)
