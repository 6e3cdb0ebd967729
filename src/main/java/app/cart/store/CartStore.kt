/*
 * Lets code in app.cart.store use the one cart count store.
 */
package app.cart.store

typealias CartStore = app.cart.CartStore
