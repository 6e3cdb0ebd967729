/*
 * Minimal immutable holder of a product's id, name and image URL.
 */
package app.product.state

data class MainProductBlockState(
    val id: String,
    val name: String,
    val imageUrl: String,
)
