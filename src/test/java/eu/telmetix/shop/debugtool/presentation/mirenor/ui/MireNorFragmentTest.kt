/*
 * Robolectric test of the remote features screen, reached through onboarding, the token, the
 * account tab, the debug item and the tool's button, with the main looper idled after each step.
 * It flips a boolean flag and picks a string variant by sending intents to the screen, then waits
 * until the screen's state shows each change. It checks that the app's feature flag provider
 * returns the new values, and that a reopened screen still lists the flipped flag.
 */
package eu.telmetix.shop.debugtool.presentation.mirenor.ui

import android.os.Looper
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import app.featureflag.FeatureFlag
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.debugtool.presentation.DebugFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import java.time.Duration
import mirenor.state.MireNorIntent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class MireNorFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    /**
     * Set by openRemoteFeatures and used later to pop back to the debug tool and reopen the
     * screen.
     */
    private lateinit var host: NavHostFragment

    @After
    fun stop() {
        server.stop()
    }

    /** The account tab's debug item (as a debug build's menu sends it), then the tool's remote features button. */
    private fun openRemoteFeatures(): MireNorFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).viewModel
            .onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.DEBUG, 15, 16))
        shadowOf(Looper.getMainLooper()).idle()
        val debug = host.childFragmentManager.primaryNavigationFragment as DebugFragment
        debug.requireView().requireViewById<Button>(R.id.remote_features_selector_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as MireNorFragment
    }

    /**
     * Advances the main looper in 50 ms steps with short real sleeps until done returns true, and
     * fails with the given label once ten seconds pass. The checks after each intent use it
     * instead of a single idle.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waited for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun aFlagSwitchedOrAVariantChosenThereIsWhatTheAppThenReadsAndIsKept() {
        val screen = openRemoteFeatures()
        val flags = app.appComponent.featureFlagProvider()
        val banners = FeatureFlag.NEW_MARKETING_BANNERS
        // Reads the listed value through createViewModel and compares it with the provider, so the
        // screen is shown to start from the app's current flag.
        val listed = screen.createViewModel().state.value.booleanRemoteFeatures.single { it.key == banners.key }.value
        assertEquals(flags.isEnabled(banners), listed)
        assertTrue(screen.createViewModel().state.value.stringRemoteFeatures.any { it.key == FeatureFlag.HOME_LOGIN_USPS.key })

        // Selecting a boolean feature by key toggles it, so the wait looks for the opposite of the
        // listed value.
        screen.sendIntent(MireNorIntent.OnFeatureSelected(banners.key))
        waitFor("the switched flag") {
            screen.createViewModel().state.value.booleanRemoteFeatures.single { it.key == banners.key }.value != listed
        }
        // A fresh call to the provider reads back the flipped value.
        assertEquals(!listed, app.appComponent.featureFlagProvider().isEnabled(banners))

        // OnFeatureChanged sets a string feature to the given variant name.
        screen.sendIntent(MireNorIntent.OnFeatureChanged(FeatureFlag.HOME_LOGIN_USPS.key, "variant_b"))
        waitFor("the chosen variant") {
            screen.createViewModel().state.value.stringRemoteFeatures.single { it.key == FeatureFlag.HOME_LOGIN_USPS.key }.value == "variant_b"
        }
        assertEquals("variant_b", app.appComponent.featureFlagProvider().getVariantName(FeatureFlag.HOME_LOGIN_USPS))

        // Opened again, the screen lists the kept choices.
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.primaryNavigationFragment as DebugFragment).requireView()
            .requireViewById<Button>(R.id.remote_features_selector_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reopened = host.childFragmentManager.primaryNavigationFragment as MireNorFragment
        assertEquals(!listed, reopened.createViewModel().state.value.booleanRemoteFeatures.single { it.key == banners.key }.value)
    }
}
