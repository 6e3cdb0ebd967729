/*
 * Holds the bottom bar's state and reports tab selections to analytics. The constructor exposes
 * its data sources as public fields so the Handle classes in this package can collect them and
 * feed updates back through reduceState. onIntent refreshes the cart count directly, while
 * handleState only tracks events and never changes state.
 */
package eu.telmetix.shop.presentation.bottomnavigation

import app.analytics.events.AccountMenuEvent
import app.analytics.events.HomeNavigationEvent
import app.analytics.events.SearchEvent2
import app.analytics.events.ShoppingCartEvent2
import app.analytics.events.StoresOverviewEvent
import app.analytics.events.WishlistEvent2
import app.common2.BaseViewModel
import bottombar.CartDestinationChanged
import app.common2.ObservableFlag
import app.cart.CartStore
import app.common.BooleanListener
import app.customer.session.UserLoggedInNotifier
import app.analytics6.Tracker
import app.di.providers3.GetWishListProductsUseCase
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationState.Home
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationState.Login
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationState.Search
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationState.Stores
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationState.Title
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationState.Wishlist

/**
 * State starts as BottomNavigationViewState(0) and reaches the component through state.
 */
class BottomNavigationViewModel constructor(
    val tracker: Tracker,
    val eventChannel: ObservableFlag,
    val productRepository: CartStore,
    val wishlistRepository: GetWishListProductsUseCase,
    val loginStatus: UserLoggedInNotifier,
    val homeBadgeSource: BooleanListener,
) : BaseViewModel<BottomNavigationViewState, Any>(BottomNavigationViewState(0)) {

    /**
     * Sent on every navigation: the cart tab's badge takes the cart's current count.
     */
    fun onIntent(intent: CartDestinationChanged) {
        // Reads cartCount.value once at call time, so the badge keeps that snapshot until the next
        // intent or an update from HandleCartBadgeUpdate, which follows cartSize instead.
        reduceState { copy(cartCount = productRepository.cartCount.value) }
    }

    /**
     * Each of the six BottomNavigationState objects maps to one event tagged with the bottom
     * navigation sub-feature; the when has no else branch, so any subtype not listed here tracks
     * nothing.
     */
    fun handleState(state: BottomNavigationState) {
        when {
            // Title sends the shopping cart selection event with TITLE content.
            state is Title ->
                tracker.track(
                    ShoppingCartEvent2.SelectShoppingCart(
                        ShoppingCartEvent2.ShoppingCartContent.TITLE,
                        ShoppingCartEvent2.ShoppingCartSubFeature.BOTTOM_NAVIGATION,
                    ),
                )
            state is Home -> tracker.track(
                HomeNavigationEvent.SelectHome(
                    HomeNavigationEvent.HomeSubFeature.BOTTOM_NAVIGATION,
                ),
            )
            state is Login -> tracker.track(
                AccountMenuEvent.OpenAccount(
                    AccountMenuEvent.MenuSubFeature.BOTTOM_NAVIGATION,
                ),
            )
            state is Search -> tracker.track(SearchEvent2.SelectBottomNavigation)
            state is Wishlist -> tracker.track(
                WishlistEvent2.SelectWishlist(WishlistEvent2.SubFeature.BOTTOM_NAVIGATION),
            )
            // Stores is the only case that passes a string literal, "stores", next to its
            // sub-feature.
            state is Stores ->
                tracker.track(
                    StoresOverviewEvent.SelectNavigation(
                        "stores",
                        StoresOverviewEvent.NavigationSubFeature.BOTTOM_NAVIGATION,
                    ),
                )
        }
    }
}
