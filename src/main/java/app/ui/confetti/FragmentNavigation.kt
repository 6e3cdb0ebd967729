package app.ui.confetti

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.compose.screen.BaseNavigator
import app.mainscreen.ActionGlobalDeepLink
import app.navigation.defaultNavOptions
import eu.telmetix.shop.R

/**
 * Opens the in-app trade-in flow for one device model with all the model's fields.
 */
fun Fragment.navigateToTradeInProduct(
    productTypeId: String,
    brandId: String,
    modelId: String,
    maxTradeInValue: Double,
    brandName: String,
    storageCapacity: String,
    tradeInName: String,
    tradeInImageId: String?,
) = findNavController().navigate(
    "tradeInProduct/$productTypeId?brandId=$brandId&modelId=$modelId&maxTradeInValue=$maxTradeInValue" +
        "&brandName=$brandName&storageCapacity=$storageCapacity&tradeInName=$tradeInName" +
        "&tradeInImageId=$tradeInImageId",
    defaultNavOptions(),
)

/**
 * Opens the products of the product type [productTypeId].
 */
fun Fragment.navigateToProductType(productTypeId: String) =
    findNavController().navigate("productType/$productTypeId", defaultNavOptions())

/**
 * Shows a dialog with [title], [body] and one button labelled [buttonText] that closes it.
 */
fun Fragment.navigateToCatalogSearch(title: String, body: String, buttonText: String) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(buttonText, null)
        .show()
}

/**
 * Opens [url] through the deeplink screen, which resolves it to the screen that shows it.
 */
fun Fragment.navigateToDeeplink(url: String) = findNavController().navigate(ActionGlobalDeepLink(url))

/**
 * Opens [url] on the in-app web view.
 */
fun Fragment.navigateToOrderDetail(url: String) =
    findNavController().navigate("webViewFragment?url=${Uri.encode(url)}", defaultNavOptions())

/**
 * Opens the basket (the cart tab).
 */
fun Fragment.navigateToOrderOverview() = findNavController().navigate("cart", defaultNavOptions())

/**
 * Opens the support hub, for the product [productId] or, when null, without product context.
 */
fun Fragment.navigateToProductRenbeBex(productId: String?) =
    findNavController().navigate(R.id.productRenbeBexGraph, bundleOf("productId" to productId))

/**
 * Opens [url] in a custom tab, so the user stays in the app.
 */
fun Fragment.openInChromeCustomTab(url: String) = BaseNavigator.openUrl(requireContext(), url)

/**
 * Hands [urlString] to a browser.
 */
fun Fragment.openUrlInBrowser(urlString: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))

/**
 * Starts [intent]; a failure to start it (no app handles it) goes to [onError] instead of being
 * thrown.
 */
fun Fragment.startActivitySafely(intent: Intent, onError: (Throwable) -> Unit) {
    try {
        startActivity(intent)
    } catch (error: Exception) {
        onError(error)
    }
}

/**
 * Lets the web view darken the page it shows while the app is in dark mode, where the WebView
 * supports algorithmic darkening (as the generic web view screen does when it creates its view).
 */
fun WebView.setWebViewDarkMode(isDarkMode: Boolean) {
    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
        WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, isDarkMode)
    }
}
