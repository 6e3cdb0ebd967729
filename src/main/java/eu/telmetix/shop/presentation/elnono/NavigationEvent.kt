/*
 * Triggers the fragment passes to ElnoNoViewModel.handleNavigation.
 */
package eu.telmetix.shop.presentation.elnono

sealed class NavigationEvent {
    object Back : NavigationEvent()
    sealed class Dismiss : NavigationEvent() {
        object DismissAll : Dismiss()
    }
    data class NavigateToProduct(val productId: String) : NavigationEvent()
}
