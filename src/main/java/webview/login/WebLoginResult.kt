/*
 * Models the web login screen's state. Success carries the page URL, the optional title, the
 * headers and the collaborators the screen needs. EmptyWebLoginResult is the state before anything
 * is loaded. The interface is internal, so it is only visible within its module.
 */
package webview.login

import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.MetricReporter
import logging.Logger
import mvi.UiState
import network.HttpClient

internal sealed interface WebLoginResult : UiState {
    data class Success(
        val url: String,
        val title: String?,
        val headers: LinkedHashMap<String, String>,
        val logger: Logger,
        val httpClient: HttpClient,
        val userAgent: String,
        val webViewLoginRedirectionNotifier: LoggedInEventFlows,
        val mireNorManager: FeatureFlagProvider,
        val logoutUser: LogoutUser,
        val monitoring: MetricReporter,
    ) : WebLoginResult

    /**
     * Passed to the base view model as the starting state.
     */
    object EmptyWebLoginResult : WebLoginResult
}
