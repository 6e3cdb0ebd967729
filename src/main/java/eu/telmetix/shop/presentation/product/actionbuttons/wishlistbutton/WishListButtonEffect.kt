/*
 * One-time UI effects sent after a successful add or remove. Each overrides toString to return its
 * own name.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton

import mvi.UiEffect

sealed interface WishListButtonEffect : UiEffect {
    data object ShowAddedToWishListSnackbar : WishListButtonEffect {
        override fun toString() = "ShowAddedToWishListSnackbar"
    }

    data object ShowRemovedFromWishListSnackBar : WishListButtonEffect {
        override fun toString() = "ShowRemovedFromWishListSnackBar"
    }
}
