/*
 * Runs the whole app against a local shop server and tests the app settings of the account tab.
 * openAppSettings selects the tab and sends the app-settings item click to the account view model;
 * openDarkMode checks the submenu's sections and opens dark mode. The tests cover a dark mode kept
 * across a simulated restart, the dark-mode toolbar's back icon, and the submenu's back icon after
 * a background-and-return cycle. Every started activity is recorded so stop can destroy it. stop
 * also resets the process-wide night mode and stops the server.
 */
package eu.telmetix.shop.presentation.gartatec.submenu

import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.gartatec.DarkModeSettings
import app.gartatec.wiring.SettingsSection
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeFragment
import eu.telmetix.shop.presentation.gartatec.notificationpreferences.NotificationPreferencesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AppSettingsTest {
    private val server = ShopServer.start()
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Every activity controller a test starts, so stop can tear down the ones still alive.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // Only activities not yet destroyed are paused, stopped and destroyed.
        started.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        // The night mode is the process's: the next tests start from the system's.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        server.stop()
    }

    /** Starts the app and opens the account tab's app settings; the activity and its graph's host. */
    private fun openAppSettings(): Pair<MainActivity, NavHostFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the item id switches the bottom navigation to the account tab.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).viewModel
            .onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.APP_SETTINGS, 8, 14))
        shadowOf(Looper.getMainLooper()).idle()
        return main to host
    }

    /**
     * The current destination of the host; the non-null assertion throws if there is none.
     */
    private val NavHostFragment.screen get() = childFragmentManager.primaryNavigationFragment!!

    /** Starts the app, opens the account tab's app settings and their dark mode; the modes' rows. */
    private fun openDarkMode(): Pair<MainActivity, RecyclerView> {
        val (main, host) = openAppSettings()
        val subMenu = host.screen as GartaTecSubMenuFragment
        // The app-settings submenu must list exactly these three sections in this order.
        assertEquals(listOf(SettingsSection.LANGUAGE, SettingsSection.NOTIFICATION, SettingsSection.DARK_MODE), subMenu.sections)
        subMenu.tap(SettingsSection.DARK_MODE)

        val darkMode = host.screen as DarkModeFragment
        return main to darkMode.requireView().requireViewById(R.id.view_dark_mode_content)
    }

    /**
     * Looks only at the recycler's attached children and requires exactly one with its selection
     * marker visible; single throws on none or several. Returns that row's mode name.
     */
    private fun RecyclerView.marked() = (0 until childCount).map { getChildAt(it) }
        .single { it.requireViewById<View>(R.id.view_item_selected).visibility == View.VISIBLE }
        .requireViewById<TextView>(R.id.view_dark_mode_name).text.toString()

    @Test
    fun theChosenDarkModeIsKeptAfterTheAppRestarts() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val (main, modes) = openDarkMode()
        val system = main.getString(R.string.dark_mode_setting_system)
        val dark = main.getString(R.string.dark_mode_setting_dark)
        // With night mode reset by stop, the first start marks the system mode.
        assertEquals(system, modes.marked())

        (0 until modes.childCount).map { modes.getChildAt(it) }
            .single { it.requireViewById<TextView>(R.id.view_dark_mode_name).text == dark }
            .performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The choice takes effect at once in AppCompat's process-wide default.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        main.finish()
        shadowOf(Looper.getMainLooper()).idle()
        // The app starts again as a new process does: in the system's night mode, then App's start over the stored choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        app.onCreate()

        // Opens a new activity, recorded in started like the first.
        val (restarted, modesAfterRestart) = openDarkMode()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Checks that the new activity's configuration really carries the night bits, not only the
        // AppCompat default.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, restarted.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(dark, modesAfterRestart.marked())
        // The stored setting read back from the app's shared preferences must be DARK.
        assertEquals(DarkModeSettings(app.appComponent.sharedPreferences()).mode.name, "DARK")
        restarted.finish()
    }

    @Test
    fun theDarkModeToolbarGoesBackToTheAppSettings() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val (main, modes) = openDarkMode()
        // The toolbar is a sibling of the modes' list inside the same parent view.
        val toolbar = (modes.parent as View).requireViewById<View>(R.id.view_dark_mode_toolbar)
        assertEquals(main.getString(R.string.dark_mode_title), toolbar.requireViewById<TextView>(R.id.view_toolbar_title).text.toString())

        // The toolbar's icon acts as back and must return to the submenu.
        toolbar.requireViewById<View>(R.id.view_toolbar_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(GartaTecSubMenuFragment::class.java, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
    }

    @Test
    fun theAppSettingsNotificationsOpenTheNotificationPreferencesAndTheToolbarGoesBackAfterTheAppReturns() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val (main, host) = openAppSettings()
        val subMenu = host.screen as GartaTecSubMenuFragment
        val toolbar = subMenu.requireView().requireViewById<View>(R.id.toolbar)
        // The submenu's toolbar carries the app-settings title.
        assertEquals(main.getString(R.string.my_telmetix_tab_app_settings), toolbar.requireViewById<TextView>(R.id.view_toolbar_title).text.toString())

        subMenu.tap(SettingsSection.NOTIFICATION)
        assertEquals(NotificationPreferencesFragment::class.java, host.screen.javaClass)
        // Returns from the notification preferences to the submenu.
        host.navController.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        // The app goes to the background and returns: the toolbar still takes the back click.
        started.last().pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()

        (host.screen as GartaTecSubMenuFragment).requireView().requireViewById<View>(R.id.toolbar)
            .requireViewById<View>(R.id.view_toolbar_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back from the submenu lands on the account tab's main screen.
        assertEquals(GartaTecFragment::class.java, host.screen.javaClass)
    }
}
