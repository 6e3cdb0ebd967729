package app.catalog3

/**
 * A product type leaf of the catalog; path is its relative URL.
 */
data class ProductType(
    val title: String,
    val path: String,
)
