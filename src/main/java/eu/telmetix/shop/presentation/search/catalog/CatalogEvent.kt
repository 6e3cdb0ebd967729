/*
 * Commands the catalog screen sends its view model: back, reset, external link, or open an entry
 * by id.
 */
package eu.telmetix.shop.presentation.search.catalog

sealed class CatalogEvent {
    sealed class ReturnCommand : CatalogEvent() {
        object ReturnToPreviousCommand : ReturnCommand()
    }

    object ResetCommand : CatalogEvent()

    object ExternalLinkCommand : CatalogEvent()

    data class NavigateToCatalogDetails(val id: String) : CatalogEvent()
}
