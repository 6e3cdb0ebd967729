package navigator

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.navigateSafely
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import host.NavigationHost
import mainscreen.NavigateToLoginAction
import navigation.navController
import ui.HostActivity

/**
 * Opens the main screen's follow-up screens in the host's navigation graph.
 */
class Navigator(private val navigationHost: NavigationHost) {

    private val navController get() = (navigationHost.activity as HostActivity).navController()

    /** The start and the destination changes both ask for it: a login already showing is not opened again. */
    fun launchLogin() {
        if (navController.currentDestination?.id == R.id.loginFragment) return
        navController.navigate(NavigateToLoginAction(LoginScreenViewSource.UNKNOWN))
    }

    /**
     * The screen that asks the user what they came for: the consent-mode sheet, which the main
     * screen opens once the evaluator asks for it.
     */
    fun launchWhatDoYouWhatToBuy() {
        navController.navigateSafely(ActionOnlyNavDirections(R.id.action_global_consent_mode))
    }
}
