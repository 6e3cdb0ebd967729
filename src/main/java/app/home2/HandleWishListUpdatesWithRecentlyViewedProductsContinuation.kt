/*
 * Suspending extension calling handleWishListUpdatesWithRecentlyViewedProducts with a null
 * argument, so callers pass nothing.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.handleWishListUpdatesWithRecentlyViewedProductsContinuation() {
    handleWishListUpdatesWithRecentlyViewedProducts(null)
}
