package eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton

import app.analytics.events.ShopEvent
import app.analytics.events.WishlistEvent
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton.Feature
import wishlistui.AddErrorStateMapper

/**
 * Any failure, including a productId that is not a number in toInt, is logged and shown as an add
 * error.
 */
internal suspend fun addToWishListCoroutine(viewModel: WishListButtonViewModel, productId: String, feature: Feature) {
    try {
        viewModel.wishListRepository.addProduct(productId)
        viewModel.dispatcher.trackEvent(
            when (feature) {
                Feature.ORDER_BLOCK -> ShopEvent.AddToWishlist(productId.toInt())
                Feature.STICKY_HEADER -> WishlistEvent.AddToWishlist(productId.toInt())
            },
        )
        viewModel.sendEvent(WishListButtonEffect.ShowAddedToWishListSnackbar)
        viewModel.reduceState(viewModel.addedEvent)
    } catch (error: Throwable) {
        viewModel.logger.exception(
            message = "Adding a product to the wish list failed",
            t = error,
            data = emptyMap(),
        )
        viewModel.reduceState(AddErrorStateMapper())
    } finally {
        // Runs on success and failure alike so the restored state matches what was last shown.
        viewModel.saveState()
    }
}
