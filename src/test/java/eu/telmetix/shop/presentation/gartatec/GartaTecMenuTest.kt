package eu.telmetix.shop.presentation.gartatec

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.gartatec.wiring.LoginButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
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

/** The account tab's entries, as a signed-in customer reaches them, and after logging out. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class GartaTecMenuTest {
    private val server = ShopServer.start()

    @After
    fun stop() {
        main.finish()
        server.stop()
    }

    private lateinit var main: MainActivity

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun openAccountTab(): GartaTecFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as GartaTecFragment
    }

    private fun GartaTecFragment.tap(item: TelmetixItem) {
        viewModel.onEvent(MyAccountEvent.ItemClickedEvent(item, 1, 14))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun notificationsOpenTheNotificationPreferencesAndReturnsTheReturnsPageOnTheWebView() {
        val screen = openAccountTab()
        screen.tap(TelmetixItem.NOTIFICATIONS)
        assertEquals(R.id.notificationPreferencesFragment, host.navController.currentDestination?.id)

        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).tap(TelmetixItem.MY_RETURNS)
        val entry = host.navController.currentBackStackEntry!!
        assertEquals(R.id.webViewFragment, entry.destination.id)
        val url = entry.arguments!!.getString("url")!!
        assertTrue(url, url.startsWith("https://") && url.endsWith("/" + screen.getString(R.string.returns)))
        assertEquals(screen.getString(R.string.my_telmetix_tab_my_returns), entry.arguments!!.getString("title"))
    }

    @Test
    fun loggingOutReturnsTheTabToItsSignedOutFormWhoseOrdersLeadToTheLogin() {
        val screen = openAccountTab()
        screen.viewModel.onEvent(MyAccountEvent.LogoutEvent)
        waitFor("the login button") { screen.viewModel.state.value?.loginButtonState?.type is LoginButton }
        assertFalse(screen.viewModel.keySource.isEnabled())
        assertEquals(null, screen.viewModel.state.value?.userName)

        screen.tap(TelmetixItem.MY_ORDERS)
        waitFor("the login") { host.navController.currentDestination?.id == R.id.loginFragment }
    }
}
