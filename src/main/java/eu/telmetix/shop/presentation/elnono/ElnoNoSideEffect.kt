/*
 * One-shot actions the fragment performs: closing the screen or opening a product.
 */
package eu.telmetix.shop.presentation.elnono

sealed class ElnoNoSideEffect {
    object Close : ElnoNoSideEffect()
    data class NavigateToProduct(val productId: String) : ElnoNoSideEffect()
}
