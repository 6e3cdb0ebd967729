/*
 * Pulls a product ID from a URI by three rules tried in order, otherwise checks for the cart, and
 * falls back to UnknownTarget. Each recognised destination is logged at debug level with its URL.
 */
package app.webview

import android.content.Context
import android.net.Uri
import eu.telmetix.shop.R
import logging.Logger

class WebViewNavigationDetectorImpl(
    private val logger: Logger
) : NavigationDetector {
    override fun resolve(context: Context, uri: Uri): NavigationTarget {
        val productId = when {
            uri.toString().startsWith("shopapp://product/") -> uri.pathSegments.lastOrNull()
            // When the cart_to_product segment appears anywhere, the ID is the second-to-last
            // segment, or null if there is only one segment.
            uri.pathSegments.contains(
                context.resources?.getString(R.string.cart_to_product)
            ) -> uri.pathSegments.getOrNull(uri.pathSegments.size - 2)
            // Takes the segment right after the localized product segment, e.g. /p/42/name with
            // that string "p" gives "42"; null when nothing follows it.
            uri.toString()
                .contains("/${context.resources.getString(R.string.product)}/") ->
                uri.pathSegments.indexOf(
                    context.resources?.getString(R.string.product)
                ).takeIf { it >= 0 }?.let { uri.pathSegments.getOrNull(it + 1) }
            else -> null
        }

        return if (productId == null) {
            when {
                // Plain substring match on the whole URI, so the cart string anywhere, query
                // included, counts as cart navigation.
                uri.toString().contains(
                    context.resources.getString(R.string.cart)
                ) -> {
                    logger.debug(
                        "WebViewNavigationDetectorImpl - detected shopping cart navigation",
                        mapOf("url" to uri.toString())
                    )
                    NavigationTarget.CartTarget
                }
                else -> NavigationTarget.UnknownTarget
            }
        } else {
            logger.debug(
                "WebViewNavigationDetectorImpl - detected product navigation",
                mapOf("url" to uri.toString())
            )
            NavigationTarget.ToProduct(productId)
        }
    }
}
