/*
 * Models the two kinds of browse entries: the catalog itself, and one positioned category group.
 */
package app.card

sealed interface BrowseCatalogItem {

    data object BrowseCatalog : BrowseCatalogItem

    data class BrowseCategoryGroup(
        val index: Int,
        val totalIndices: Int,
        val id: String,
        val redirect: String,
    ) : BrowseCatalogItem
}
