/*
 * User actions for the cross-sell screen as UiAction. Only link and main-product clicks carry
 * data: a URL or a product id.
 */
package app.crosssell

import app.compose.mvi.UiAction

sealed interface CrossSellEvent : UiAction {
    object OnCloseClicked : CrossSellEvent
    object OnRetry : CrossSellEvent
    object OnBackPressed : CrossSellEvent
    data class OnLinkClick(val url: String) : CrossSellEvent
    data class OnMainProductClicked(val productId: String) : CrossSellEvent
}
