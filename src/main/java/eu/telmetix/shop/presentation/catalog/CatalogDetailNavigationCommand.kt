package eu.telmetix.shop.presentation.catalog

/**
 * What the catalog detail screen asks of its view model.
 */
sealed class CatalogDetailNavigationCommand {
    /** A product type was picked: search its relative path under its title. */
    data class NavigateToSearch(val basePath: String, val title: String) : CatalogDetailNavigationCommand()

    sealed class Toolbar : CatalogDetailNavigationCommand() {
        object Back : Toolbar()
    }

    object Dismiss : CatalogDetailNavigationCommand()

    object Close : CatalogDetailNavigationCommand()
}
