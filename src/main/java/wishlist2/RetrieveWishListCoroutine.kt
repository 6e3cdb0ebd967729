/*
 * Loads the wish list products through the view model's use case and pushes the outcome into its
 * reducer. A Failure logs the first error and shows the error state. A Success reduces the loaded
 * items, together with the deeplink handler, and then tracks a ShowProducts event. That event
 * lists the product ids, joined by commas, from the view state read after the reduce, or an empty
 * string when the content is not the Content state.
 */
package wishlist2

import androidx.lifecycle.viewModelScope
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.wishlist.WishListViewModel
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent
import kotlinx.coroutines.launch
import logging.logError
import tracking.WishlistEvent

class RetrieveWishListCoroutine(private val viewModel: WishListViewModel) {
    suspend operator fun invoke() {
        when (val result = viewModel.getWishListProductsUseCase.fetchProducts()) {
            is Result.Failure -> {
                viewModel.logger.logError("Error while retrieving the wish list " + result.errors.first())
                viewModel.reduce(WishListReducer.ViewStateUpdate.ShowError)
            }
            is Result.Success -> {
                val wishListItems = result.value
                with(viewModel) {
                    // launch returns at once, so invoke can finish before the reduce and the
                    // tracking have run.
                    viewModelScope.launch {
                        reduce(WishListReducer.ViewStateUpdate.WishListLoaded(wishListItems, deeplinkHandler))
                        tracker.trackEvent(
                                WishlistEvent.ShowProducts(
                                        viewState.value?.content?.let {
                                            (it as? WishListContentComponent.ViewState.Content)?.products?.joinToString(
                                                    transform = { product -> product.productId }
                                            )
                                        }
                                                ?: ""
                                )
                        )
                    }
                }
            }
        }
    }
}
