/*
 * Drives the web login screen. At creation it dispatches a load event, and a load builds the
 * request headers and reduces the state through LoadedStateReducer. A click emits a navigation
 * side effect. The URL and title come from the assisted factory at creation time, and every other
 * dependency is injected.
 */
package webview.login

import accessory.query.UserAgentProvider
import app.compose.screen.BaseViewModel
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.MetricReporter
import app.webview.ConsentHeaderProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import logging.Logger
import network.HttpClient

class WebLoginViewModel @AssistedInject constructor(
    createInitialScreenState: WebLoginUtils,
    @Assisted("url") val url: String?,
    @Assisted("title") val title: String?,
    val logger: Logger,
    val httpClient: HttpClient,
    val defaultHeaderCreator: ConsentHeaderProvider,
    val userAgentCreator: UserAgentProvider,
    val webViewLoginRedirectionNotifier: LoggedInEventFlows,
    val mireNorManager: FeatureFlagProvider,
    val logoutUser: LogoutUser,
    val monitoring: MetricReporter,
) : BaseViewModel<WebLoginResult, WebLoginEvent, WebLoginEffect>(WebLoginResult.EmptyWebLoginResult) {

    /**
     * Sends the load event to handleIntent during construction, so loading starts without any call
     * from the screen.
     */
    init {
        handleIntent(WebLoginEventBase.LoadEvent)
    }

    override suspend fun processIntent(intent: WebLoginEvent) {
        // Because WebLoginEvent is sealed, this match covers the click event and the load event,
        // which is a subtype through WebLoginEventBase.
        when (intent) {
            WebLoginEvent.ClickEvent -> sendSideEffect(WebLoginEffect.NavigateEffect)
            WebLoginEventBase.LoadEvent -> {
                // Copies the consent header params into a new map. LinkedHashMap keeps the entries
                // in the order they were inserted.
                val headers: LinkedHashMap<String, String> = LinkedHashMap()
                headers.putAll(defaultHeaderCreator.params)
                // Passes the view model itself, so the reducer can read its URL, title and
                // dependencies along with the headers.
                reduceState(
                    LoadedStateReducer(
                        viewModel = this@WebLoginViewModel,
                        addedHeaders = headers
                    )
                )
            }
        }
    }

    @AssistedFactory
    interface WebLoginViewModelFactory {
        /**
         * Callers must go through this factory, because url and title cannot be injected.
         */
        fun create(
            @Assisted("url") url: String?,
            @Assisted("title") title: String?
        ): WebLoginViewModel
    }
}
