/*
 * Holds a collection with its active, colour and price-difference flags and its discriminants.
 */
package collections

data class MDSCollection(
    val id: String,
    val isActive: Boolean,
    val title: String?,
    val collectionType: CollectionType,
    val isColorSeparated: Boolean,
    val isShowingPriceDifference: Boolean,
    val discriminants: List<CollectionDiscriminant>,
)
