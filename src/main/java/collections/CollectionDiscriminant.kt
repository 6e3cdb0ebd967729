/*
 * Holds one discriminant of a collection, with its card style and values.
 */
package collections

data class CollectionDiscriminant(
    val id: String,
    val displayName: String,
    val referenceId: String,
    val discriminantPresentationFormat: CollectionCardStyle,
    val values: List<CollectionValue>,
)
