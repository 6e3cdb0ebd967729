/*
 * Runs the real App and MainActivity under AppTestRunner and walks from the first onboarding
 * screen to the notification step and past it. It presses the Compose continue button through its
 * semantics tree. The access token is saved before MainActivity starts, and the main looper is
 * idled after each step so that navigation and composition settle before the next lookup. The test
 * then checks that the location step is shown with the same deeplinkData argument and that the
 * app's onboarding navigator reports COMPLETED.
 */
package eu.telmetix.shop.onboarding.presentation.notification

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingFragment
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import onboarding.OnboardingStep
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
class NotificationOnboardingFragmentTest {

    @Test
    fun aFreshInstallContinuesFromTheNotificationStepToTheLocationStepWithTheDeeplink() {
        val app = RuntimeEnvironment.getApplication() as App
        // Signed in: once onboarded, a signed-out user is sent to the login from each destination.
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the graph's start destination become the primary fragment; on a fresh
        // install that is the language step.
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is LanguageAndRegionOnboardingFragment)

        // Where the language step goes on to when the consent step's flag is off.
        host.navController.navigate(R.id.notificationOnboardingFragment, bundleOf("deeplinkData" to "exampleshop://cart"))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as NotificationOnboardingFragment
        // The confirmation_button container holds a Compose view as its first child, and casting
        // that child to ViewRootForTest exposes its semantics owner.
        val button = screen.requireView().findViewById<ViewGroup>(R.id.confirmation_button)!!.getChildAt(0) as ViewRootForTest
        val continueText = main.getString(R.string.onboarding_notification_continue)
        // Merged semantics puts a button's text on its clickable node; single fails if no node
        // shows the continue text, and also if more than one does.
        button.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == continueText } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idling lets the navigation triggered by the click complete before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.childFragmentManager.primaryNavigationFragment is LocationPermissionOnboardingFragment)
        // The deeplink reaches the next step under the same argument key it was given.
        assertEquals("exampleshop://cart", host.navController.currentBackStackEntry?.arguments?.getString("deeplinkData"))
        // The stored step is already COMPLETED while the location step is still on screen.
        assertEquals(OnboardingStep.COMPLETED, app.appComponent.onboardingNavigator.get().currentStep)
    }
}
