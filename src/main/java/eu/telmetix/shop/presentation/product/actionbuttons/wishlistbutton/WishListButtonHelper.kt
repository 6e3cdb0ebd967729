/*
 * An empty class that the wish list button view model receives.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton

class WishListButtonHelper
