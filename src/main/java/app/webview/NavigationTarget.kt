/*
 * In-app destinations: a product by ID, the cart, or nothing recognised.
 */
package app.webview

sealed interface NavigationTarget {

    data class ToProduct(
        val productId: String
    ) : NavigationTarget

    object CartTarget : NavigationTarget

    object UnknownTarget : NavigationTarget
}
