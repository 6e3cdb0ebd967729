/*
 * Extends the login web view client for the My Information page and reports page events to the
 * view model through eventSink. Each finished load emits PageFinished once the base handling has
 * run, and privacy navigations are emitted as ViewPrivacyPolicy.
 */
package eu.telmetix.shop.presentation.gartatec.myinformation

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.auth.LoginWebViewClient
import eu.telmetix.shop.R
import app.featureflag.FeatureFlagProvider
import app.home.DatadogMetricRepository
import logging.Logger
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import okhttp3.OkHttpClient
import com.jakewharton.rxrelay3.PublishRelay

internal class MyInformationWebViewClient(
    httpClient: OkHttpClient,
    logger: Logger,
    webViewLoginRedirectionNotifier: LoggedInEventFlows,
    mireNorManager: FeatureFlagProvider,
    logoutUser: LogoutUser,
    monitoring: DatadogMetricRepository,
    private val eventSink: PublishRelay<MyInformationViewAction>,
) : LoginWebViewClient(
    httpClient,
    logger,
    webViewLoginRedirectionNotifier,
    mireNorManager,
    logoutUser,
    monitoring,
) {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        eventSink.accept(MyInformationViewAction.PageFinished)
    }

    /**
     * Links to the privacy page are passed on as an event instead of being loaded here.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Stores the requested URL on the view's tag for every navigation, whether or not it is a
        // privacy link.
        view.tag = request.url.toString()
        val uri = request.url
        // Only the last path segment is compared with the localized privacy string, so host and
        // query play no part in the match.
        val lastPathSegmentIsPrivacy =
            uri.pathSegments.lastOrNull() == view.context.resources?.getString(R.string.privacy)
        if (lastPathSegmentIsPrivacy) {
            eventSink.accept(MyInformationViewAction.ViewPrivacyPolicy(uri.toString()))
        }
        // True stops the web view from loading the privacy URL itself; for privacy links the base
        // client is never consulted because of the short-circuit.
        return lastPathSegmentIsPrivacy || super.shouldOverrideUrlLoading(view, request)
    }
}
