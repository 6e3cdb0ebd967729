/*
 * Holds the shared wish list screen state, which starts with content Loading and the caller's
 * product ids and sharer name. loadWishList fetches the products for those ids and replaces the
 * content with the mapped result. handleNavigation turns the fragment's NavigationEvents into side
 * effects or a screen tracking call. The fragment sees state and events through BaseViewModel's
 * setState and sendEvent.
 */
package eu.telmetix.shop.presentation.elnono

import analytics.Analytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.presentation.wishlist.WishListStateMapper
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent
import app.di.providers3.WishListProductsProvider
import screens.SharedWishListScreen
import app.analytics6.Tracker
import app.common2.BaseViewModel

/**
 * Only the two assisted values come from the caller. The factory takes them by name in a different
 * order.
 */
class ElnoNoViewModel @AssistedInject constructor(
    private val tracker: Tracker,
    @Assisted listOfProductIds: List<String>,
    @Assisted sharerFirstName: String?,
    private val analytics: Analytics,
    private val wishListProductsProvider: WishListProductsProvider,
    private val wishListStateMapper: WishListStateMapper
) : BaseViewModel<ElnoNoViewState, ElnoNoSideEffect>(
    initialState = ElnoNoViewState(
        productIds = listOfProductIds,
        sharerFirstName = sharerFirstName,
        toolbarState = null,
        content = WishListContentComponent.ViewState.Loading
    )
) {

    /**
     * A provider exception propagates to the caller and leaves the content as Loading.
     */
    suspend fun loadWishList() {
        val products = wishListProductsProvider.getProducts(currentState.productIds)
        setState(currentState.copy(content = wishListStateMapper.map(products)))
    }

    /**
     * Back and NavigateToProduct emit side effects, while DismissAll only tracks the screen and
     * sends nothing.
     */
    fun handleNavigation(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Back -> sendEvent(ElnoNoSideEffect.Close)

            is NavigationEvent.Dismiss.DismissAll -> tracker.trackScreen(SharedWishListScreen)

            is NavigationEvent.NavigateToProduct ->
                sendEvent(ElnoNoSideEffect.NavigateToProduct(event.productId))
        }
    }

    @AssistedFactory
    interface ViewModelFactory {

        fun create(
            sharerFirstName: String?,
            listOfProductIds: List<String>
        ): ElnoNoViewModel
    }
}
