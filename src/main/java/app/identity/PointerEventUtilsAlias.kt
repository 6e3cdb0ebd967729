package app.identity

/** The module that AppContainer's constructor declares as cart.CartIdentityModule. */
typealias PointerEventUtils = cart.CartIdentityModule
