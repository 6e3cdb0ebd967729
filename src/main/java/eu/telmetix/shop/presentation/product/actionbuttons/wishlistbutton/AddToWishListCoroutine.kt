/*
 * Adds a product to the wish list through the view model's add use case, then sends an analytics
 * event and updates the button. A Failure result is thrown as an error so success and failure
 * share one catch path. The current state is saved in the finally block whatever the outcome.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton

import app.analytics.events.ShopEvent
import app.analytics.events.WishlistEvent
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton.Feature
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Result
import wishlistui.AddErrorStateMapper

internal suspend fun addToWishListCoroutine(viewModel: WishListButtonViewModel, productId: String, feature: Feature) {
    try {
        val result = viewModel.wishListRepository(productId)
        // The first listed error is thrown; if the Failure lists no errors, an UnknownError is
        // thrown instead.
        if (result is Result.Failure) throw result.errors.firstOrNull() ?: ErrorEntity.UnknownError(null)
        viewModel.dispatcher.trackEvent(
            when (feature) {
                // toInt() throws on a non-numeric id, and the catch below handles that like a
                // failed add.
                Feature.ORDER_BLOCK -> ShopEvent.AddToWishlist(productId.toInt())
                Feature.STICKY_HEADER -> WishlistEvent.AddToWishlist(productId.toInt())
            },
        )
        viewModel.sendEvent(WishListButtonEffect.ShowAddedToWishListSnackbar)
        viewModel.reduceState(viewModel.addedEvent)
    } catch (error: Throwable) {
        viewModel.logger.exception(
            message = "Adding a product to the wish list failed",
            throwable = error,
            customData = emptyMap(),
        )
        viewModel.reduceState(AddErrorStateMapper())
    } finally {
        viewModel.saveState()
    }
}
