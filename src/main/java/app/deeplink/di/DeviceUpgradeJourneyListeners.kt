package app.deeplink.di

import android.os.Bundle
import androidx.navigation.NavController
import eu.telmetix.shop.R
import eu.telmetix.shop.deeplink.presentation.DeeplinkFragment

/**
 * The deeplink screen's listener for the trade-in flow's finish result, as its lowered sibling
 * `NavigateHomeLambda.java` does: back to the entry below, or home when there is none.
 */
class DeviceUpgradeFinishJourneyListener(
    private val navController: NavController,
    private val fragment: DeeplinkFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) = navigateBackOrHome(navController, fragment)
}

/** The deeplink screen's listener for the trade-in flow's close result: as [DeviceUpgradeFinishJourneyListener]. */
class DeviceUpgradeCloseJourneyListener(
    private val navController: NavController,
    private val fragment: DeeplinkFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, result: Bundle) = navigateBackOrHome(navController, fragment)
}

private fun navigateBackOrHome(navController: NavController, fragment: DeeplinkFragment) {
    if (navController.previousBackStackEntry != null) {
        navController.popBackStack()
    } else {
        navController.navigate(R.id.home, null, fragment.navOptions)
    }
}
