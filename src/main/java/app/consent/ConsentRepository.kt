package app.consent

/**
 * The cart's view model reads the cart's count under this name (its state of 0 is the empty
 * cart): the one store of the cart badge.
 */
typealias ConsentRepository = app.cart.CartStore
