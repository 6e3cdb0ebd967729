/*
 * Launches MainActivity as a signed-in user arriving from onboarding and checks three things: the
 * EvmeDorBottomSheetFragment dialog shows in the nav host, tapping its accept button removes it,
 * and the PERSONAL consent category is then stored as true. The sheet's Compose content is read
 * through its semantics tree, and the main looper is idled after launch and again after the click
 * so that navigation and dismissal run before the asserts.
 */
package eu.telmetix.shop.evmedor.ui.screen

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.navigation.fragment.NavHostFragment
import consent.ConsentCategory
import eu.telmetix.shop.R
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
class EvmeDorBottomSheetFragmentTest {

    @Test
    fun aSignedInUserComingFromOnboardingGetsTheConsentSheetWhichStoresTheChoiceAndCloses() {
        val app = RuntimeEnvironment.getApplication() as App
        // Both steps run before buildActivity, so this state is already in place when MainActivity
        // is set up.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        // How the onboarding's last step starts the main screen (extensions.openMainActivity).
        val start = Intent(app, MainActivity::class.java).putExtra("CAME_FROM_ONBOARDING", true)
        // setup() takes the activity through create, start and resume. The idle then runs posted
        // work such as the navigation that shows the sheet.
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // single() fails if the nav host holds no sheet or more than one.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<EvmeDorBottomSheetFragment>().single()
        assertTrue(sheet.requireDialog().isShowing)
        // The first child of the sheet's view is taken as the Compose host. The cast throws if the
        // sheet's layout puts something else there.
        val root = (sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        val accept = main.getString(R.string.consent_mode_accept_cookies_button)
        // Among the merged nodes, exactly one may carry the accept label. Its OnClick action is
        // then invoked directly, as a tap would trigger it.
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == accept } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is gone from the nav host's fragments once the click's work has run.
        assertTrue(host.childFragmentManager.fragments.none { it is EvmeDorBottomSheetFragment })
        assertEquals(true, app.appComponent.consentSettingsRepository().getConsentSettings()[ConsentCategory.PERSONAL])
    }
}
