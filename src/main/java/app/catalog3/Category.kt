package app.catalog3

/**
 * A category inside a group, holding the product types listed under it.
 */
data class Category(
    val title: String,
    val types: List<ProductType>,
)
