package app.cart

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The number of products in the cart, as the cart badge shows it; the cart's calls keep it up to
 * date and logging out resets it.
 */
class CartStore {
    val cartCount = MutableStateFlow(0)
}
