/*
 * Shows an info snackbar confirming a product left the wishlist.
 */
package search.base

import eu.telmetix.shop.R

private fun BaseSearchFragment.showRemovedProductFromWishListSnackBar() {
  snackbarNotifier.showInfoSnackbar(getString(R.string.snackbar_removed_from_wishlist))
}
