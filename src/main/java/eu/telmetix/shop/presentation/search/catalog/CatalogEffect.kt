/*
 * One-shot navigation effects the catalog view model sends: go back, open a category's detail, or
 * open a deeplink URL.
 */
package eu.telmetix.shop.presentation.search.catalog

sealed interface CatalogEffect {

    object NavigateBack : CatalogEffect

    data class ToDetail(val categoryId: String) : CatalogEffect
    data class ToDeeplink(val url: String) : CatalogEffect
}
