/*
 * Hooks the discounts screen's web page into the shared login WebView handling, adding a single
 * signal when a page finishes loading.
 */
package eu.telmetix.shop.presentation.gartatec.mydiscounts

import android.webkit.WebView
import app.auth.LoginWebViewClient
import app.featureflag.FeatureFlagProvider
import logging.Logger
import app.home.DatadogMetricRepository
import okhttp3.OkHttpClient
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import subjects.Provider

/**
 * Only navigationEvents is stored here; the other six arguments are passed to LoginWebViewClient
 * in the same order.
 */
internal class MyDiscountsWebViewClient(
    okHttpClient: OkHttpClient,
    logger: Logger,
    webViewLoginRedirectionNotifier: LoggedInEventFlows,
    mireNorManager: FeatureFlagProvider,
    logoutUser: LogoutUser,
    monitoring: DatadogMetricRepository,
    private val navigationEvents: Provider<MyDiscountsAction>
) : LoginWebViewClient(
    okHttpClient,
    logger,
    webViewLoginRedirectionNotifier,
    mireNorManager,
    logoutUser,
    monitoring
) {

    /**
     * Every finished page emits LoadFinished after the base handling has run.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        navigationEvents.onNext(MyDiscountsAction.LoadFinished)
    }
}
