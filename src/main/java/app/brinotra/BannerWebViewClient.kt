/*
 * WebView client for a link banner that reports the banner each time a page finishes loading. Both
 * URL-override hooks return true, so the WebView never navigates away by itself.
 */
package app.brinotra

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.banners.model.MarketingBanner

class BannerWebViewClient(
    private val onPageLoaded: (MarketingBanner) -> Unit,
    private val banner: MarketingBanner.Link
) : WebViewClient() {

    /**
     * The url argument is ignored; the callback always receives the banner given to the
     * constructor.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        onPageLoaded(banner)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        return true // Prevent default handling
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String?
    ): Boolean {
        return true // Prevent default handling
    }
}
