package unnamed

import accessory.query.UserAgentProvider
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.MetricReporter
import app.webview.ConsentHeaderProvider
import cart.CartWebInterface
import logging.Logger
import network.HttpClient
import notifier.SnackbarNotifier

/**
 * What the bottom navigation's web screens (the cart's web view) work with, handed over once by
 * BottomNavigationComponent.setup.
 */
class NavigationHelper internal constructor(
    val userAgentCreator: UserAgentProvider,
    val cartWebInterface: CartWebInterface,
    internal val defaultHeaderCreator: ConsentHeaderProvider,
    val snackbarNotifier: SnackbarNotifier,
    val mireNorManager: FeatureFlagProvider,
    val httpClient: HttpClient,
    val logger: Logger,
    internal val logoutUser: LogoutUser,
    internal val monitoring: MetricReporter,
    val webViewLoginRedirectionNotifier: LoggedInEventFlows,
)
