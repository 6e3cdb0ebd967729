/*
 * Lists the one-time navigation and error effects the cart ViewModel sends. Object cases carry no
 * data, while class cases carry a product id or a target URL, and checkout also carries a flag.
 */
package app.cart2

import app.mvi.UiEffect

/** One-time events of side effect triggered by the ViewModel. */
sealed interface CartEffect : UiEffect {
    data object ToLogin : CartEffect
    data object ToSearch : CartEffect
    data object ToWishlist : CartEffect
    data object ShowErrorMessage : CartEffect
    data class ToProduct(val productId: String) : CartEffect
    data class ToCheckout(val url: String, val isCheckoutMviEnabled: Boolean) : CartEffect
    data class ToCustomerService(val url: String) : CartEffect
    data class ToExternalBrowser(val url: String) : CartEffect
}
