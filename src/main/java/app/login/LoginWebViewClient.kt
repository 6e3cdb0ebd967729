/*
 * Watches the login WebView and turns its callbacks into WebViewEvent2 values pushed onto a
 * PublishRelay, leaving other handling to the parent client. Navigation to the configured callback
 * scheme is intercepted and reported with its state and code query parameters. The urlRedirected
 * flag ties shouldOverrideUrlLoading to onPageFinished: once a callback redirect is caught, the
 * next page-finished event is not emitted and the flag is cleared.
 */
package app.login

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewFeature
import app.config.EnvironmentConfig
import app.featureflag.FeatureFlagProvider
import logging.Logger
import login.WebViewEvent2
import app.home.DatadogMetricRepository
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.auth.LoginWebViewClient as AuthWebViewClient
import okhttp3.OkHttpClient
import com.jakewharton.rxrelay3.PublishRelay

internal class LoginWebViewClient(
    private val loginWebViewClientIntent: PublishRelay<WebViewEvent2>,
    private val buildConfigResourcesProvider: EnvironmentConfig,
    private val mireNorManager: FeatureFlagProvider,
    httpClient: OkHttpClient,
    logger: Logger,
    webViewLoginRedirectionNotifier: LoggedInEventFlows,
    logoutUser: LogoutUser,
    monitoring: DatadogMetricRepository
) : AuthWebViewClient(
    httpClient,
    logger,
    webViewLoginRedirectionNotifier,
    mireNorManager,
    logoutUser,
    monitoring
) {

    /**
     * Set only by an intercepted callback redirect and cleared on every onPageFinished, so it
     * suppresses at most one page-finished event.
     */
    private var urlRedirected = false

    @SuppressLint("RequiresFeature")
    override fun onReceivedError(view: WebView, request: WebResourceRequest, wrappedError: WebResourceErrorCompat) {
        // Errors with code -6 are not forwarded
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_RESOURCE_ERROR_GET_CODE) && wrappedError.errorCode == -6) {
            return
        }
        val description = wrappedError.description.toString()
        val errorCode = wrappedError.errorCode.toString()
        loginWebViewClientIntent.accept(WebViewEvent2.OnReceivedErrorCalled(description, errorCode))
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)

        if (!urlRedirected) {
            loginWebViewClientIntent.accept(WebViewEvent2.OnPageFinished(url))
        }

        // Reset unconditionally, so the following page load reports normally.
        urlRedirected = false
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return if (request.url.scheme.equals(buildConfigResourcesProvider.CALLBACK_SCHEME, ignoreCase = false)) {
            val redirectParameters = request.url.run {
                // getQueryParameter yields null for a missing parameter, so either field may be
                // null.
                WebViewEvent2.ShouldCheckRedirectParameters(getQueryParameter("state"), getQueryParameter("code"))
            }

            loginWebViewClientIntent.accept(redirectParameters)
            urlRedirected = true
            // Returning true keeps the WebView from loading the callback URL.
            true
        } else {
            loginWebViewClientIntent.accept(WebViewEvent2.ShouldOverrideUrlLoadingCalled)
            // Other URLs are reported first, then the parent class decides whether to override.
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
