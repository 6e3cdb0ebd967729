/*
 * Web view client for the login flow that reports page start, page finish and URL changes to the
 * redirection handler as WebViewIntents. All other constructor dependencies go only to the base
 * client.
 */
package app.webview.login

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.DatadogMetricRepository
import app.webview.client.BaseWebViewClient
import app.webview.viewmodel.WebViewIntent
import logging.Logger
import okhttp3.OkHttpClient

class LoginWebViewClient(
    private val loginRedirectionHandler: LoginRedirectionHandler,
    httpClient: OkHttpClient,
    logger: Logger,
    webViewLoginRedirectionNotifier: LoggedInEventFlows,
    mireNorManager: FeatureFlagProvider,
    logoutUser: LogoutUser,
    monitoring: DatadogMetricRepository,
) :
    BaseWebViewClient(
        httpClient,
        logger,
        webViewLoginRedirectionNotifier,
        mireNorManager,
        logoutUser,
        monitoring,
    ) {

    override fun onPageFinished(view: WebView?, url: String?) {
        // The handler hears of each page event before the base class handles it.
        loginRedirectionHandler(WebViewIntent.PageFinished)
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loginRedirectionHandler(WebViewIntent.PageStarted)
        super.onPageStarted(view, url, favicon)
    }

    // Loading a URL other than the current page is handed over instead of loading it here.
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Example: with page A shown, a request for B gives true, so LoadUrl(B) is dispatched and
        // the WebView does not load B itself. A request for A gives false, and the WebView loads
        // it. A null current url never equals the request, so that request is handed over too.
        val shouldOverride = view.url != request.url.toString()
        if (shouldOverride) {
            loginRedirectionHandler(WebViewIntent.LoadUrl(request.url.toString()))
        }
        return shouldOverride
    }
}
