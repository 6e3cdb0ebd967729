/*
 * Compose screen that renders WebLoginResult state through WebViewScreen, passing along the
 * analytics bridge and the intent executor that receives user events.
 */
package app.webview2

import androidx.compose.runtime.Composable
import app.compose.screen.BaseComposeScreen
import app.webview.analytics.WebAnalyticsBridge
import webview.login.WebLoginEffect
import webview.login.WebLoginEvent
import webview.login.WebLoginResult

class GenericWebViewIntentHandler(
    private val navigator: GenericWebViewNavigation,
    private val analyticsWebInterface: WebAnalyticsBridge
) : BaseComposeScreen<WebLoginResult, WebLoginEvent, WebLoginEffect>() {

    @Composable
    override fun Content(
        state: WebLoginResult,
        intentExecutor: (WebLoginEvent) -> Unit
    ) {
        WebViewScreen(state, intentExecutor, analyticsWebInterface)
    }

    override suspend fun handleEffect(viewPair: BaseComposeScreen.ContextViewPair, effect: WebLoginEffect) {
        // A NavigateEffect calls h() on the navigator's NavController; it is the only effect
        // branch handled here.
        when (effect) {
            is WebLoginEffect.NavigateEffect -> navigator.navController.h()
        }
    }
}
