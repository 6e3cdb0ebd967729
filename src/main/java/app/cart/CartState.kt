package app.cart

import app.mvi.UiState
import app.webview.NavigationDetector
import logging.Logger
import okhttp3.OkHttpClient

/**
 * What the cart page shows: the web cart while it loads, the loaded web cart with what its web
 * view needs, or the empty cart's buttons.
 */
sealed interface CartState : UiState {

    data object Loading : CartState

    /**
     * The web cart at [cartUrl]; checkout is offered while [checkoutEnabled] (the user is logged
     * in), and the page stays locked until the web view has finished loading it.
     */
    data class Loaded(
        val checkoutEnabled: Boolean,
        val cartUrl: String,
        val schedulers: NavigationDetector,
        val resourceProvider: Logger,
        val dispatcherProvider: OkHttpClient,
        val userAgent: String,
        val isLocked: Boolean,
    ) : CartState

    /** The empty cart: a login button for a guest, the wish list for a logged-in user. */
    data class Toggled(val showLogin: Boolean, val showWishlist: Boolean) : CartState

    fun toggleState(isUserLoggedIn: Boolean): CartState =
        Toggled(showLogin = !isUserLoggedIn, showWishlist = isUserLoggedIn)
}
