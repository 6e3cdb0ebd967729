/*
 * Shows a success snackbar with the added-to-wishlist message and a view link whose action
 * navigates to the wishlist screen.
 */
package search.base

import androidx.navigation.fragment.findNavController
import eu.telmetix.shop.R

private fun BaseSearchFragment.showAddedProductToWishListSnackBar() {
  snackbarNotifier.showSuccessSnackbar(
    getString(R.string.snackbar_added_to_wishlist),
    getString(R.string.snackbar_added_to_wishlist_view_link),
  ) { findNavController().navigateToWishListScreen() }
}
