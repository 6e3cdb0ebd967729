/*
 * Lists the cart UI actions that processIntent handles. Button clicks and web view load results
 * are data-free objects, while clicks that carry a product id or URL are data classes.
 */
package app.cart2

import app.mvi.UiAction

/** MVI events sent from the cart UI. */
sealed interface CartEvent : UiAction {
    data object OnLoginButtonClicked : CartEvent
    data object OnSearchButtonClicked : CartEvent
    data object OnWishlistButtonClicked : CartEvent
    data object WebViewFinishedLoading : CartEvent
    data object WebViewPageNotAvailable : CartEvent
    data class OnProductClicked(val productId: String) : CartEvent
    data class OnCheckoutClicked(val url: String) : CartEvent
    data class OnCustomerServiceClicked(val url: String) : CartEvent
    data class OnLinkClick(val url: String) : CartEvent
}
