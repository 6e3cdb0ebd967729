package bottombar

/**
 * Sent to the bottom navigation on every navigation: whether the screen now shown is the cart.
 */
data class CartDestinationChanged(val isCartDestination: Boolean)
