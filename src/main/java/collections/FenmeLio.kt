/*
 * Holds a collection entry's type, optional title, entrance text lines and optional overarching
 * collection.
 */
package collections

data class FenmeLio(
    val id: String,
    val collectionType: CollectionType,
    val productType: String?,
    val title: String?,
    val entranceText: List<String>,
    val overarchingCollection: OverarchingCollection?,
)
