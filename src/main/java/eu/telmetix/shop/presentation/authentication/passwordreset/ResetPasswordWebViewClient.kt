/*
 * Extends the login web view client to report reset-page events: each finished page becomes
 * PageFinished, and a navigation whose last path segment names the login page becomes
 * LoginUrlMatched and is kept out of the web view.
 */
package eu.telmetix.shop.presentation.authentication.passwordreset

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.auth.LoginWebViewClient
import eu.telmetix.shop.R
import app.featureflag.FeatureFlagProvider
import http.HttpClient
import logging.Logger
import app.home.DatadogMetricRepository
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import stream.Provider

internal class ResetPasswordWebViewClient(
    httpClient: HttpClient,
    logger: Logger,
    webViewLoginRedirectionNotifier: LoggedInEventFlows,
    mireNorManager: FeatureFlagProvider,
    logoutUser: LogoutUser,
    monitoring: DatadogMetricRepository,
    private val events: Provider<ResetPasswordEvent>
) : LoginWebViewClient(
    httpClient = httpClient,
    logger = logger,
    logoutUser = logoutUser,
    mireNorManager = mireNorManager,
    monitoring = monitoring,
    webViewLoginRedirectionNotifier = webViewLoginRedirectionNotifier
) {
    override fun onPageFinished(
        view: WebView,
        url: String?
    ) {
        // Parent handling runs first; the event then lets the view model show the web view.
        super.onPageFinished(view, url)
        events.onNext(ResetPasswordEvent.PageFinished)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        view.tag = request.url.toString()

        // A link to the login page is handled by the app instead of the web view
        val isLoginPagePath = view.context.resources
            ?.getStringArray(R.array.login_translations)
            ?.contains(request.url.pathSegments.lastOrNull())
            ?: false

        if (isLoginPagePath) {
            events.onNext(ResetPasswordEvent.LoginUrlMatched)
        }

        // True stops the web view loading the link; super is skipped when the login page matched.
        return isLoginPagePath || super.shouldOverrideUrlLoading(view, request)
    }
}
