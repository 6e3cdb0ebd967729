/*
 * Checks the consent onboarding step inside MainActivity. The step is opened with a deeplink
 * argument, the last toggle in its Compose tree is switched on, and the accept-selected button is
 * tapped. PERSONAL must then be stored as on, and the app must move on to the notification step
 * with the deeplink handed over under a new argument name. Nodes are read from the merged
 * semantics tree of the ViewRootForTest that is the first child of the fragment's view.
 */
package eu.telmetix.shop.onboarding.presentation.evmedor

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import consent.ConsentCategory
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.presentation.evmedor.ui.EvmeDorOnBoardingFragment
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class EvmeDorOnBoardingFragmentTest {

    @Test
    fun theConsentStepStoresTheSelectionAndGoesOnToTheNotificationStepWithTheDeeplink() {
        val app = RuntimeEnvironment.getApplication() as App
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // Where the language step goes on to when the consent step's flag is on.
        host.navController.navigate(R.id.evmeDorOnBoardingFragment, bundleOf("onboardingDeeplinkData" to "exampleshop://cart"))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as EvmeDorOnBoardingFragment
        // This works only while the Compose view is the first child of the fragment's root view.
        val root = (screen.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        // A lambda, so each read sees the tree after the latest recomposition.
        val nodes = { root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        // The last switch is the personal cookies' in every country's categories.
        nodes().last { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val save = main.getString(R.string.consent_mode_accept_selected_cookies_button)
        // single fails if the label sits on no merged node or on more than one, so the button's
        // text must be unique on screen.
        nodes().single { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == save } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.childFragmentManager.primaryNavigationFragment is NotificationOnboardingFragment)
        // The deeplink goes in as onboardingDeeplinkData and must come out as deeplinkData.
        assertEquals("exampleshop://cart", host.navController.currentBackStackEntry?.arguments?.getString("deeplinkData"))
        assertEquals(true, app.appComponent.consentSettingsRepository().getConsentSettings()[ConsentCategory.PERSONAL])
    }
}
