package eu.telmetix.shop.presentation.catalog

/**
 * Side-effects emitted by the detail ViewModel.
 */
sealed class CatalogDetailEffect {
    /**
     * Plain class, not object, so each instance is distinct; equality checks never merge two Idle
     * effects.
     */
    class Idle : CatalogDetailEffect()

    /** Close the detail flow. */
    object NavigateBack : CatalogDetailEffect()

    /** Open search for the given base path and title. */
    data class ToSearch(val basePath: String, val title: String) : CatalogDetailEffect()
}
