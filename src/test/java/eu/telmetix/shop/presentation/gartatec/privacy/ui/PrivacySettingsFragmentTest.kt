/*
 * Robolectric tests of the privacy settings in the account tab's app settings, against a local
 * ShopServer. openAppSettings sets the multi region consent flag as a Remote Config default, logs
 * in and opens the app settings sub menu. openPrivacySettings turns the flag on, checks that
 * privacy settings is the last section and taps it. Tests drive the screen through sendIntent and
 * read consentStatus from its view model, polling with idleUntil because changes land after the
 * looper runs. stop() clears the defaults so a flag set here does not reach the next test, then
 * finishes the activity and stops the server.
 */
package eu.telmetix.shop.presentation.gartatec.privacy.ui

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.featureflag.FeatureFlag
import app.gartatec.wiring.SettingsSection
import app.order.cookies.PrivacySettingsEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import consent.ConsentType
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.presentation.gartatec.submenu.sections
import eu.telmetix.shop.presentation.gartatec.submenu.tap
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class PrivacySettingsFragmentTest {
    private val server = ShopServer.start()

    /**
     * A getter, so the application is looked up again on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * lateinit; stop() reads it, so every test must open the app settings first.
     */
    private lateinit var main: MainActivity

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    @After
    fun stop() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        main.finish()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Fails with "waiting for" plus the given text after ten seconds; in between it idles the main
     * looper in 50 ms steps with 10 ms real sleeps.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Starts the app and opens the account tab's app settings, as its row's tap does; their sections. */
    private fun openAppSettings(flag: Boolean): GartaTecSubMenuFragment {
        // The flag reaches the app only as a Remote Config default, set before the activity is
        // built so the sub menu's sections are decided with it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.MULTI_REGION_CONSENT_SETTINGS_TEMP.key to flag))
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).viewModel
            .onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.APP_SETTINGS, 1, 14))
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as GartaTecSubMenuFragment
    }

    private fun openPrivacySettings(): PrivacySettingsFragment {
        val subMenu = openAppSettings(flag = true)
        // With the flag on, privacy settings must be the sub menu's last section.
        assertEquals(SettingsSection.PRIVACY_SETTINGS, subMenu.sections.last())
        subMenu.tap(SettingsSection.PRIVACY_SETTINGS)
        // Tapping navigates later, so the helper polls until the privacy settings view is shown.
        idleUntil("the privacy settings") { (host.childFragmentManager.primaryNavigationFragment as? PrivacySettingsFragment)?.view?.isShown == true }
        return host.childFragmentManager.primaryNavigationFragment as PrivacySettingsFragment
    }

    /**
     * The view model's consent map; viewModel!! throws if the screen content has no view model
     * yet.
     */
    private val PrivacySettingsFragment.consents get() = screenContent.value.viewModel!!.state.value.consentStatus

    @Test
    fun theAppSettingsPrivacySettingsKeepAChangedConsentAfterARestart() {
        val screen = openPrivacySettings()
        // Before any change, standard consent is on and personal consent is off.
        assertEquals(mapOf(ConsentType.STANDARD to true, ConsentType.PERSONAL to false), screen.consents)

        screen.sendIntent(PrivacySettingsEvent.OnConsentChanged(ConsentType.PERSONAL, true))
        idleUntil("the changed consent") { screen.consents[ConsentType.PERSONAL] == true }
        // The change must also be stored in the app's consent settings repository, which is what
        // the restart below reads back.
        assertEquals(true, app.appComponent.consentSettingsRepository().getConsentSettings()[ConsentType.PERSONAL])

        // Finishing and reopening builds a new MainActivity in the same app, and its privacy
        // settings must show personal consent as on.
        main.finish()
        shadowOf(Looper.getMainLooper()).idle()
        // openPrivacySettings also reassigns main, so stop() finishes the reopened activity.
        assertEquals(mapOf(ConsentType.STANDARD to true, ConsentType.PERSONAL to true), openPrivacySettings().consents)
    }

    @Test
    fun aCategorysExplanationOpensTheCookieExplanationAndBackLeavesTheSettings() {
        val screen = openPrivacySettings()
        screen.sendIntent(PrivacySettingsEvent.OnExplanationClicked(ConsentType.PERSONAL))
        // The explanation is its own navigation destination, shown as a sheet fragment in the nav
        // host's child fragment manager.
        idleUntil("the cookie explanation") { host.navController.currentDestination?.id == R.id.cookieExplanation }
        val sheet = host.childFragmentManager.fragments.filterIsInstance<CookieExplanationFragment>().single()
        // The sheet's content becomes a CookieExplanationScreen with a view model only after it
        // loads, so the test polls for both.
        idleUntil("the sheet's content") { sheet.getViewModelLazy().value.let { it is CookieExplanationScreen && it.viewModel != null } }
        val explanation = (sheet.getViewModelLazy().value as CookieExplanationScreen).viewModel!!.state.value
        assertEquals(main.getString(R.string.consent_mode_personal), explanation.title)
        assertEquals(main.getString(R.string.consent_mode_personal_explanation), explanation.explanation)

        // Dismissing the sheet first returns to the privacy settings, so the back intent after it
        // must lead to the app settings sub menu.
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        screen.sendIntent(PrivacySettingsEvent.OnBackClicked)
        idleUntil("the app settings") { host.navController.currentDestination?.id == R.id.gartaTecSubMenuFragment }
    }

    @Test
    fun withTheFlagOffTheAppSettingsHaveNoPrivacySettings() {
        // With the flag off, the sub menu must not offer privacy settings at all.
        assertFalse(SettingsSection.PRIVACY_SETTINGS in openAppSettings(flag = false).sections)
    }
}
