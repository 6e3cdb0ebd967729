/*
 * One-off UiEffect navigation targets for the cross-sell screen. Only the product and
 * external-browser targets carry an id or a URL.
 */
package app.crosssell

import app.compose.mvi.UiEffect

sealed interface CrossSellNavigation : UiEffect {
    data object Close : CrossSellNavigation
    data object NavigateToShoppingCart : CrossSellNavigation
    data class NavigateToProduct(val productId: String) : CrossSellNavigation
    data class NavigateToExternalBrowser(val url: String) : CrossSellNavigation
}
