package webviewui

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.DatadogMetricRepository
import app.mvi.UiAction
import app.webview.viewmodel.WebViewIntent
import http.HttpClient
import logging.Logger
import app.auth.LoginWebViewClient as SessionWebViewClient

/**
 * The in-app web view's client: the session's client (a login page reported to the app, an
 * unauthorised page logging out) that hands the page's start and end to the view model, and a
 * followed link, as `app/webview/login/LoginWebViewClient.kt` does, to be resolved by it.
 */
internal class LoginWebViewClient(
    private val emitIntent: (UiAction) -> Unit,
    httpClient: HttpClient,
    logger: Logger,
    webViewLoginRedirectionNotifier: LoggedInEventFlows,
    featureFlagManager: FeatureFlagProvider,
    logoutUser: LogoutUser,
    monitoring: DatadogMetricRepository,
) : SessionWebViewClient(httpClient, logger, webViewLoginRedirectionNotifier, featureFlagManager, logoutUser, monitoring) {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        emitIntent(WebViewIntent.OnPageStarted)
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        emitIntent(WebViewIntent.OnPageFinished)
        super.onPageFinished(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (super.shouldOverrideUrlLoading(view, request)) return true
        val shouldOverride = view.url != request.url.toString()
        if (shouldOverride) emitIntent(WebViewIntent.LoadPage(request.url.toString()))
        return shouldOverride
    }
}
