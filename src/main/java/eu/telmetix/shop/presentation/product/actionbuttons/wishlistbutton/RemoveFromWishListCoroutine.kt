/*
 * Removes a product from the wish list in the same way as the add flow. A Failure result is
 * rethrown as its first error. On success it tracks an analytics event chosen by feature, sends
 * the removal snackbar effect and applies the removed button state. Any error is logged and mapped
 * to the remove error state, and state is saved in finally on every path.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton

import app.analytics.events.ShopEvent
import app.analytics.events.WishlistEvent
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton.Feature
import wishlistui.RemoveErrorStateMapper

internal suspend fun removeFromWishListCoroutine(
    viewModel: WishListButtonViewModel,
    productId: String,
    feature: Feature,
    ) {
    try {
        val result = viewModel.removeFromWishListUseCase(productId)

        if (result is Result.Failure) {
            throw result.errors.firstOrNull() ?: ErrorEntity.UnknownError(null)
        }

        viewModel.dispatcher.trackEvent(
            when (feature) {
                Feature.ORDER_BLOCK -> ShopEvent.RemoveFromWishlist(productId.toInt())
                Feature.STICKY_HEADER -> WishlistEvent.RemoveFromWishlist(productId.toInt())
            },
        )
        viewModel.sendEvent(WishListButtonEffect.ShowRemovedFromWishListSnackBar)
        viewModel.reduceState(viewModel.removedEvent)
    } catch (error: Throwable) {
        logError(viewModel, error)
        viewModel.reduceState(RemoveErrorStateMapper())
    } finally {
        viewModel.saveState()
    }
}

/**
 * Passes an empty custom data map; being private, it is used only within this file by the remove
 * flow.
 */
private fun logError(viewModel: WishListButtonViewModel, error: Throwable) {
    viewModel.logger.exception("Removing a product from the wish list failed", error, emptyMap())
}
