/*
 * Inputs the search view model handles: screen opened and back requested.
 */
package eu.telmetix.shop.presentation.catalog.search

sealed class CatalogSearchIntent {
    sealed class ScreenIntent : CatalogSearchIntent() {
        object ScreenOpened : ScreenIntent()
    }

    object BackIntent : CatalogSearchIntent()
}
