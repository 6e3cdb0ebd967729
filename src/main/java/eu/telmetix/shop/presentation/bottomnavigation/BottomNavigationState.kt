/*
 * Lists the six tab selections that BottomNavigationViewModel.handleState turns into analytics
 * events, one singleton object each.
 */
package eu.telmetix.shop.presentation.bottomnavigation

sealed class BottomNavigationState {
    object Title : BottomNavigationState()
    object Home : BottomNavigationState()
    object Login : BottomNavigationState()
    object Search : BottomNavigationState()
    object Stores : BottomNavigationState()
    object Wishlist : BottomNavigationState()
}
