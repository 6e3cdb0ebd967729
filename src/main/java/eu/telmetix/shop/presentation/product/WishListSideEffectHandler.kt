/*
 * Maps a wish list button effect to feedback on the given ProductFragment. An added effect gives a
 * haptic tick and a success snackbar whose action opens the wish list. A removed effect gives an
 * info snackbar. handle reads strings through the fragment, so it needs the fragment attached.
 */
package eu.telmetix.shop.presentation.product

import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonEffect
import app.ui.confetti.performHapticTick

class WishListSideEffectHandler(
    private val wishListState: WishListButtonEffect,
    private val fragment: ProductFragment
) {
    fun handle() {
        when (wishListState) {
            is WishListButtonEffect.ShowAddedToWishListSnackbar -> {
                // view is null when the fragment has no view, and the safe call then skips only
                // the tick.
                fragment.view?.performHapticTick()
                fragment.snackbarNotifier.showSuccessSnackbar(
                    fragment.getString(R.string.snackbar_added_to_wishlist),
                    fragment.getString(R.string.snackbar_added_to_wishlist_view_link),
                    {
                        fragment.mainScreenNavigator.showWishlist()
                    }
                )
            }
            is WishListButtonEffect.ShowRemovedFromWishListSnackbar -> {
                fragment.snackbarNotifier.showInfoSnackbar(
                    fragment.getString(R.string.snackbar_removed_from_wishlist)
                )
            }

        }
    }
}
