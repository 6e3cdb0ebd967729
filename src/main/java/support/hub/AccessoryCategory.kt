/*
 * Holds the image, name, count text and filter path of one accessory category.
 */
package support.hub

data class AccessoryCategory(
    val imageUrl: String,
    val name: String,
    val productCount: String,
    val filterPath: String
)
