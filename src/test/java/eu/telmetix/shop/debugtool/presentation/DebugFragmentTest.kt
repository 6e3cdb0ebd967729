/*
 * Robolectric tests that drive the debug tool through the app's real navigation, with a ShopServer
 * started per test instance and stopped after each test. openDebugTool finishes onboarding, stores
 * an access token, opens the account tab and sends the debug item's click event, idling the main
 * looper after each step so that navigation settles. The tests check that choosing an environment
 * in the bottom sheet stores it, restarts MainActivity and shows it on the next opening. They
 * check that a device name set there becomes the reported model until reset. They also check that
 * the tracking logs button shows the records screen inside the tool.
 */
package eu.telmetix.shop.debugtool.presentation

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import debugtool.environment.EnvironmentOptionsBottomSheet
import dratavia.DrataViaFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import java.time.Duration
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
class DebugFragmentTest {
    /**
     * Under AppTestRunner the application is App, whose appComponent supplies the navigator, the
     * cart API, the preferences and the device info these tests use.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    /**
     * Set by openDebugTool; the environment test reads from it the activity that the restart
     * starts.
     */
    private lateinit var main: MainActivity

    @After
    fun stop() {
        server.stop()
    }

    /** The account tab's debug item, which a debug build lists: the test taps it as the menu would. */
    private fun openDebugTool(): DebugFragment {
        // Both steps run before the activity is built, so it starts past onboarding with a token
        // already stored.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val account = host.childFragmentManager.primaryNavigationFragment as GartaTecFragment
        // Sends the debug item's click to the account screen's view model instead of tapping a
        // list row.
        account.viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.DEBUG, 15, 16))
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as DebugFragment
    }

    @Test
    fun theDebugItemOpensTheToolWhereAChosenEnvironmentIsKeptAndShown() {
        val debug = openDebugTool()
        val environment = debug.requireView().requireViewById<EditText>(R.id.env_dropdown)
        assertEquals("PRODUCTION", environment.text.toString())
        assertTrue(debug.requireView().requireViewById<Button>(R.id.open_order_mock_tool_button).isShown)

        environment.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = debug.childFragmentManager.fragments.single() as EnvironmentOptionsBottomSheet
        assertTrue(sheet.requireView().requireViewById<RadioButton>(R.id.view_prod_env).isChecked)
        sheet.requireView().requireViewById<RadioButton>(R.id.view_acc_env).performClick()
        // One idle does not reveal the restart after an environment is picked. The loop advances
        // the looper in 50 ms steps, with short real sleeps, until an activity start appears or
        // ten seconds pass, and the assertion below fails if none came.
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(main).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        // The app restarts on the chosen environment, which the debug tool reads back on its next start.
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The acceptance choice is stored as "alpha" and shown in the tool as ACCEPTANCE.
        assertEquals("alpha", app.sharedPreferences.getString("ENVIRONMENT_KEY", null))
        // Going back returns to the account tab, from which the tool is opened again to read the
        // stored environment back.
        main.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).viewModel
            .onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.DEBUG, 15, 16))
        shadowOf(Looper.getMainLooper()).idle()
        val reopened = host.childFragmentManager.primaryNavigationFragment as DebugFragment
        assertEquals("ACCEPTANCE", reopened.requireView().requireViewById<EditText>(R.id.env_dropdown).text.toString())
    }

    @Test
    fun aDeviceNameSetThereIsTheModelTheAppReportsAfterItsRestart() {
        val view = openDebugTool().requireView()
        view.requireViewById<EditText>(R.id.device_name_edit_text).setText("Shop Test Phone")
        view.requireViewById<Button>(R.id.set_device_name_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // readDeviceInfo reports the stored name as the model, and the reset below brings back
        // android.os.Build.MODEL.
        assertEquals("Shop Test Phone", app.appComponent.readDeviceInfo().model)

        view.requireViewById<Button>(R.id.reset_device_name_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(android.os.Build.MODEL, app.appComponent.readDeviceInfo().model)
    }

    @Test
    fun theTrackingLogsOpenTheRecordsScreenOverTheTool() {
        val debug = openDebugTool()
        debug.requireView().requireViewById<Button>(R.id.btn_ga4_tracking_logs).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The records screen is placed in the tool's own container through its child fragment
        // manager, not on the navigation stack.
        val records = debug.childFragmentManager.findFragmentById(R.id.view_debug_container) as DrataViaFragment
        val fact = records.requireView().requireViewById<android.widget.TextView>(R.id.view_fact_slogan_fact_text)
        assertTrue(fact.isShown && fact.text.startsWith(records.getString(R.string.debug_ga4_analytics_fact)))
    }
}
