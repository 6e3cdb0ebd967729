package app.ui.confetti

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import eu.telmetix.shop.R
import extensions.navigateToSegmentableProduct

/** A site-map page's products, by its path and title, on the catalog search (the deeplink screen's). */
fun Fragment.navigateToCatalogSearch(path: String, title: String?) =
    findNavController().navigate(R.id.catalogSearchFragment, bundleOf("pathSearchQuery" to path, "title" to title))

/** A page on the web view under [title], with [navOptions]. */
fun Fragment.navigateToWebView(url: String, title: String?, navOptions: NavOptions?) =
    findNavController().navigate(R.id.webViewFragment, bundleOf("url" to url, "title" to title), navOptions)

/**
 * A page on the web view under [title]; [loginSource] names the page for a login it asks for,
 * which this graph's web view does not take.
 */
fun Fragment.navigateToWebViewFragment(url: String, title: String?, loginSource: String? = null) =
    findNavController().navigate(R.id.webViewFragment, bundleOf("url" to url, "title" to title))

/** The account's stores overview. */
fun Fragment.navigateToStoresOverview() = findNavController().navigate("storesOverview")

/** The segmentable product page, as `extensions.navigateToSegmentableProduct` opens it. */
fun Fragment.navigateToEvmeTra(productId: String, source: String, addToComparison: Boolean = false) =
    navigateToSegmentableProduct(productId, source, addToComparison)

/** Opens [url] in an app that takes it (the browser); [actionIfNotHandled] gets the failure when none does. */
fun Fragment.openBrowsableUrl(url: String, actionIfNotHandled: (Throwable) -> Any?) =
    startActivitySafely(Intent(Intent.ACTION_VIEW, Uri.parse(url))) { actionIfNotHandled(it) }
