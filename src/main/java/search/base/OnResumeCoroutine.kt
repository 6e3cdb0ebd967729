/*
 * On resume, reloads the wishlist product IDs and starts loading with them.
 */
package search.base

private suspend fun BaseSearchViewModel.handleOnResume() {
  pendingFilterIds = loadWishlistProductIds()
  reduceState(StartLoading(pendingFilterIds))
}
