/*
 * Describes an accessory group by title, slug, image id and result count.
 */
package app.product2

data class AccessoryGroup(
    val title: String,
    val slug: String,
    val imageId: String,
    val numberOfResults: Int
)
