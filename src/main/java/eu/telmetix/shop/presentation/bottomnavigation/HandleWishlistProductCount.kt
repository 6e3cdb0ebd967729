/*
 * Loads the wishlist once per call and, only on Result.Success, puts its data into state as a
 * WishlistStateUpdate; any other result leaves state unchanged.
 */
package eu.telmetix.shop.presentation.bottomnavigation

import app.updates.WishlistStateUpdate
import eu.telmetix.shop.common.Result

internal class HandleWishlistProductCount(
    private val viewModel: BottomNavigationViewModel,
) {

    suspend operator fun invoke() {
        val result = viewModel.wishlistRepository()
        if (result is Result.Success) {
            viewModel.reduceState(
                WishlistStateUpdate(1, result.data as List<*>)
            )
        }
    }
}
