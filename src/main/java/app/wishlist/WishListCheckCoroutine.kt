/*
 * Sets the wish-list button to added or removed from an awaited check of the product. Cancellation
 * and errors count as removed, and the state is saved however the check ends.
 */
package app.wishlist

import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.rx3.await

internal suspend fun WishListButtonViewModel.checkProductInWishList(productId: String) {
    try {
        // Only a Success holding true counts as found.
        val itemFound = wishListUseCase.execute(productId).await().let { it is Result.Success && it.value }
        reduceState(if (itemFound) addedEvent else removedEvent)
    } catch (e: CancellationException) {
        reduceState(removedEvent)
    } catch (t: Throwable) {
        logger.exception("Checking if the product is on the wish list failed", t, emptyMap())
        reduceState(removedEvent)
    } finally {
        saveState()
    }
}
