/*
 * Toggles a product's wishlist membership through the repository. On success, it updates state,
 * tracks an analytics event and emits a wishlist event.
 */
package search.base

import eu.telmetix.shop.common.Result.Failure
import eu.telmetix.shop.common.Result.Success
import app.analytics.events.ItemCardEvent

/**
 * isInWishList is the membership before the tap, which the repository toggles; state and events
 * are only changed when the update succeeds.
 */
private suspend fun BaseSearchViewModel.handleOnWishListButtonTapped(
  item: ProductItem,
  isInWishList: Boolean,
  wishList: WishListItems,
) {
  when (val result = productInfoRepository.update(UpdateParams(item.productId, isInWishList))) {
    is Success -> {
      reduceState(
        ListItemToggleUpdate(
          product = item,
          listItems = wishList,
          inWishList = isInWishList,
        ),
      )

      val index = item.index
      val listSize = wishList.items.size
      val productId = item.productId
      // An add event carries only the product ID; a remove event also carries the item's index and
      // the current wishlist size.
      if (!isInWishList) {
        analyticsTracker.trackEvent(ItemCardEvent.SelectAddToWishListButton(productId.toInt()))
      } else {
        analyticsTracker.trackEvent(ItemCardEvent.SelectRemoveFromWishListButton(index, listSize, productId.toInt()))
      }

      // The event is chosen from the pre-tap flag: false sends WishListIdle, and true sends
      // WishListSelected.
      sendEvent(if (!isInWishList) WishListIdle else WishListSelected)
    }

    is Failure -> {
      logger.e("Error occurred while update product in wishlist", result.errors, emptyMap())
    }
  }
}
