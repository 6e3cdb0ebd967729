package extensions

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import eu.telmetix.shop.R

/**
 * Opens the product [productId] from this fragment, telling the product screen the [source] that
 * it was opened from and whether it goes to the comparison ([addToComparison], the QR scanner's).
 */
fun Fragment.navigateToProduct(productId: String, source: String, addToComparison: Boolean) =
    findNavController().navigate(
        R.id.toProduct,
        bundleOf("productId" to productId, "source" to source, "addToComparison" to addToComparison),
    )

/**
 * Opens the segmentable product page of [productId]; the tree holds no page of its own for it, so
 * the product page stands in.
 */
fun Fragment.navigateToSegmentableProduct(productId: String, source: String, addToComparison: Boolean) =
    navigateToProduct(productId, source, addToComparison)

/**
 * Opens the catalog search results of the category page [slug], under [initialTitle].
 */
fun Fragment.navigateToCatalogSearch(slug: String, initialTitle: String?) =
    findNavController().navigate(
        R.id.catalogSearchFragment,
        bundleOf("pathSearchQuery" to slug, "title" to initialTitle),
    )

/**
 * Opens the support hub of the product [productId].
 */
fun Fragment.navigateToProductSupportHub(productId: String) =
    findNavController().navigate(R.id.productRenbeBexGraph, bundleOf("productId" to productId))

/**
 * Navigates from this fragment to the destination (or action) [destinationId] with [arguments].
 */
fun Fragment.navigateToDestination(@IdRes destinationId: Int, arguments: Bundle?) =
    findNavController().navigate(destinationId, arguments)

/**
 * Colours the status bar of the fragment's window with the colour [colorRes].
 */
fun Fragment.setStatusBarColor(@ColorRes colorRes: Int) {
    requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), colorRes)
}

/**
 * Runs [action] on each click of this view.
 */
fun View.setClickListener(action: () -> Unit) = setOnClickListener { action() }
