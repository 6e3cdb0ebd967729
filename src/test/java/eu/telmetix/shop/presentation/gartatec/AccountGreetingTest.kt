/*
 * Drives MainActivity under AppTestRunner against a ShopServer to check that the customer's first
 * name reaches the account tab's state, shared preferences and the search hints on the search and
 * home tabs. Each test saves a token, builds the activity, selects a bottom navigation tab and
 * polls the screen's view model until the name shows up. A token the server rejects must leave the
 * name null. A server is started for each test instance, and the activity and server are shut down
 * after every test.
 */
package eu.telmetix.shop.presentation.gartatec

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.home.HomeFragment
import eu.telmetix.shop.presentation.search.SearchFragment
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

/** The signed-in customer's account (the stand-in's me/account) greets them by their first name. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class AccountGreetingTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()

    @After
    fun stop() {
        main.finish()
        server.stop()
    }

    private lateinit var main: MainActivity

    /**
     * Onboarding is finished and the token saved before the activity is built, so both are in
     * place when it starts. The looper is idled after setup and again after the tab switch so
     * navigation has committed before the primary navigation fragment is read.
     */
    private fun openTab(tab: Int, token: String): Any {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(token)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Each pass advances the main looper 50 ms and sleeps 10 ms so background requests can
     * complete. The assertion fails with "waiting for ..." once ten seconds of wall-clock time
     * have passed.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theAccountTabGreetsTheSignedInCustomerByNameAndKeepsTheName() {
        val screen = openTab(R.id.my_telmetix, server.accessToken()) as GartaTecFragment
        waitFor("the greeting") { screen.viewModel.state.value?.userName != null }
        assertEquals("Sanne", screen.viewModel.state.value?.userName)
        assertEquals("Sanne", app.appComponent.sharedPreferences().getString("CUSTOMER_NAME", null))
    }

    @Test
    fun theSearchHintGreetsTheSignedInCustomer() {
        val screen = openTab(R.id.search, server.accessToken()) as SearchFragment
        val input = screen.requireView().requireViewById<TextInputEditText>(R.id.textInputEditText)
        waitFor("the hint") { input.hint?.contains("Sanne") == true }
    }

    @Test
    fun theHomesSearchHintGreetsTheSignedInCustomer() {
        val home = openTab(R.id.home, server.accessToken()) as HomeFragment
        waitFor("the home's hint") { home.getViewModel().state.value.searchToolbarViewState.hintText?.contains("Sanne") == true }
    }

    @Test
    fun aTokenTheServerRefusesGreetsNoOne() {
        val screen = openTab(R.id.my_telmetix, "not-a-token") as GartaTecFragment
        waitFor("the menu") { screen.viewModel.state.value?.itemsViewState != null }
        // The menu can appear before a name response arrives. The extra 500 ms of looper time lets
        // a late response set the name before null is asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(null, screen.viewModel.state.value?.userName)
    }
}
