package model

/**
 * Up to three highlight texts of a product, in the order the highlights atom shows them; an absent
 * one hides its line.
 */
data class ProductHighlights(
    val first: String?,
    val second: String?,
    val third: String?,
)
