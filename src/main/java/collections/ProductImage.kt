/*
 * Pairs an image URL with an optional label.
 */
package collections

data class ProductImage(
    val imageUrl: String,
    val label: String?,
)
