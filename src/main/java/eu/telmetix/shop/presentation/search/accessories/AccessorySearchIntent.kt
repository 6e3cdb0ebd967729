/*
 * Lists the user actions the accessory search view model handles: dismiss, a product reference
 * click carrying name and id, and back navigation.
 */
package eu.telmetix.shop.presentation.search.accessories

sealed class AccessorySearchIntent {
    object Dismiss : AccessorySearchIntent()
    data class ProductReferenceClicked(val productName: String, val productId: String) : AccessorySearchIntent()
    sealed class Navigation : AccessorySearchIntent() {
        object Back : Navigation()
    }
}
