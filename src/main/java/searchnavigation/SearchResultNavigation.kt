package searchnavigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.confetti.setViewInsetsListener
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar

/*
 * The search results screens' navigation to a product, beside `extensions/ScanNavigation.kt`'s of
 * the same types (the scanner's third argument is whether the product goes to the comparison).
 */

/**
 * Opens the product [productId] from a search result, telling the product screen the
 * [resultSource] and whether it shows all specifications expanded (a subscription's result).
 */
fun Fragment.navigateToProduct(productId: String, resultSource: String, isShowAllSpecificationsExpanded: Boolean) =
    findNavController().navigate(
        R.id.toProduct,
        bundleOf("productId" to productId, "source" to resultSource, "isShowAllSpecificationsExpanded" to isShowAllSpecificationsExpanded),
    )

/**
 * Opens the segmentable product page of a search result; the tree holds no page of its own for it,
 * so the product page stands in.
 */
fun Fragment.navigateToSegmentableProduct(productId: String, resultSource: String, isShowAllSpecificationsExpanded: Boolean) =
    navigateToProduct(productId, resultSource, isShowAllSpecificationsExpanded)

/** Sets the search toolbar up under the system bars (their insets as its padding). */
fun SearchToolbar.setUpView() = setViewInsetsListener()
