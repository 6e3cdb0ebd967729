package app.cart

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The number of products in the cart, as the cart badge shows it; the cart's calls keep it up to
 * date and logging out resets it. One store under several names: the add-to-cart calls read it as
 * count and item, the bottom navigation's badge as cartSize, the cart's view model as state, and the graph builds it as
 * timing.TimerSource.
 */
open class CartStore {
    val cartCount = MutableStateFlow(0)
    val count get() = cartCount
    val item get() = cartCount
    val cartSize get() = cartCount
    val state get() = cartCount
}
