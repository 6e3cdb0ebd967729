package eu.telmetix.shop.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logic handling of the login redirects in handleOnViewCreated function
 */
private class WebViewRedirectLambda(private val viewModel: MainViewModel) {
    /**
     * Handles the login redirects in handleOnViewCreated function
     */
    private suspend fun CoroutineScope.invoke() {
        viewModel.appLinks.launchLogin.collect(LoginRedirectCollector(viewModel))
    }

    /**
     * Collector for launchLogin flow
     */
    private class LoginRedirectCollector(private val viewModel: MainViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            val eventLogger = viewModel.eventLogger

            // A login redirect only navigates when there is no session; a redirect while logged in
            // is only logged.
            if (!viewModel.session.isLoggedIn.value) {
                viewModel.sendSideEffect(ProductVms.NavigateToLogin)
            } else {
                // This log records a redirect that is out of place for a signed-in user and shows
                // no screen.
                eventLogger.log(
                    "Gandalf - WebView redirected to login screen, while logged in.",
                    emptyMap()
                )
            }
        }
    }
}
