/*
 * Shows an info snackbar saying a product was removed from comparison.
 */
package search.base

import eu.telmetix.shop.R

private fun BaseSearchFragment.showProductRemovedFromComparisonFeedback() =
  snackbarNotifier.showInfoSnackbar(requireContext().getString(R.string.comparison_product_removed))
