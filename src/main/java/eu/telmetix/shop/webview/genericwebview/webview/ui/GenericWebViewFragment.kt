/*
 * Supplies the base ComposeFragment with a web-login view model and a GenericWebViewScreen to
 * show. The view model is created from the url and title in the navigation arguments through the
 * injected factory. The screen receives a bridge factory that wraps the injected analytics bridge,
 * built lazily once injection has run.
 */
package eu.telmetix.shop.webview.genericwebview.webview.ui

import app.webview.analytics.WebAnalyticsBridge
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.webview2.AnalyticsBridgeFactory
import app.webview2.GenericWebViewFragmentArgs
import javax.inject.Inject
import app.compose.screen.ComposeFragment
import mvicontract.ViewModelFactoryResult
import webview.login.WebLoginEffect
import webview.login.WebLoginEvent
import webview.login.WebLoginResult
import webview.login.WebLoginViewModel

class GenericWebViewFragment : ComposeFragment<WebLoginResult, WebLoginEvent, WebLoginEffect>() {

    private val args by navArgs<GenericWebViewFragmentArgs>()

    @Inject lateinit var viewModelFactory: WebLoginViewModel.Factory

    @Inject lateinit var analyticsInterface: WebAnalyticsBridge

    private val analyticsBridgeFactory by lazy { AnalyticsBridgeFactory(analyticsInterface) }

    /**
     * A getter, so each read asks the factory for a fresh result built from args.url and
     * args.title.
     */
    override val viewModel: ViewModelFactoryResult
        get() = viewModelFactory.create(args.url, args.title)

    // A new lazy instance is built on every access.
    override val screenContent: Lazy<@Composable () -> Unit>
        get() = lazy { { GenericWebViewScreen(analyticsBridgeFactory) } }

}
