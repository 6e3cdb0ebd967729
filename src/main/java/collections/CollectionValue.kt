/*
 * Holds one value of a discriminant, with its flags and the products it groups.
 */
package collections

data class CollectionValue(
    val id: String,
    val name: String,
    val description: String,
    val productType: String,
    val isValueOfCurrentProduct: Boolean,
    val isRecommended: Boolean,
    val products: List<CollectionProduct>,
)
