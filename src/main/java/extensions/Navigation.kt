package extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import eu.telmetix.shop.R

/**
 * Navigates from this fragment along [directions] on the fragment's navigation controller.
 */
fun Fragment.navigateWithDirections(directions: NavDirections) = findNavController().navigate(directions)

/**
 * Navigates from [fragment] along [action] on the fragment's navigation controller.
 */
@JvmName("navigateFromWithDirections")
fun navigateWithDirections(fragment: Fragment, action: NavDirections) = fragment.navigateWithDirections(action)

/**
 * Opens the product [productId] from this fragment, telling the product screen the [source] that
 * it was opened from (as ToProductAction does for the product collection).
 */
fun Fragment.navigateToProduct(productId: String, source: String) =
    findNavController().navigate(R.id.toProduct, bundleOf("productId" to productId, "source" to source))

/**
 * Opens [url] on the graph's in-app web view under [title].
 */
fun Fragment.navigateToWebViewFragment(url: String, title: String?) =
    findNavController().navigate(R.id.webViewFragment, bundleOf("url" to url, "title" to title))
