package webviewui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import webview.WebViewIntent

/** Hands the energy web view's page events to its view model: the page loaded, or the page failed. */
class EnergyWebViewClient(private val onIntent: (WebViewIntent) -> Unit) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        onIntent(WebViewIntent.PageLoaded)
    }

    /** Only the page's own failure counts; a failed image or script leaves the page shown. */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) onIntent(WebViewIntent.PageFailed)
    }
}
