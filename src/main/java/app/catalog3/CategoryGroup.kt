package app.catalog3

/**
 * A top-level catalog entry: its own page path and image, and the categories grouped under it.
 */
data class CategoryGroup(
    val id: String,
    val title: String,
    val imageId: String?,
    val path: String,
    val types: List<Category>,
)
