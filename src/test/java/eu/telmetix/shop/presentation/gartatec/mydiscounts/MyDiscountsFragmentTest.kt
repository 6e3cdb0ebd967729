/*
 * Robolectric test that starts MainActivity logged in with an access token from a local
 * ShopServer, switches to the account tab and raises the discounts item's click event on that
 * tab's view model, then inspects the discounts screen's web view. The web view must have been
 * given a URL on that server ending in the encoded "My discounts" path, and it must stay hidden
 * until its client reports the page finished. The page fetched from that URL must list both
 * discount codes. Each test starts its own server, and stop() finishes the activity before
 * stopping the server.
 */
package eu.telmetix.shop.presentation.gartatec.mydiscounts

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import java.net.URL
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

/** The account tab's discounts: the web shop's page of the customer's discounts on the screen's web view. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class MyDiscountsFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()

    /**
     * main is lateinit and set only by openDiscounts, so a test must call that before this runs.
     */
    @After
    fun stop() {
        main.finish()
        server.stop()
    }

    private lateinit var main: MainActivity

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun openDiscounts(token: String) {
        // Finishing onboarding and saving the token first make the activity start on its main
        // screen as a logged-in customer; each idle after that lets pending navigation land before
        // the next step reads the fragments.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(token)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).viewModel
            .onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.DISCOUNTS, 7, 14))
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
    fun discountsShowTheCustomersDiscountsPageOnceItHasLoaded() {
        openDiscounts(server.accessToken())
        val screen = host.childFragmentManager.primaryNavigationFragment as MyDiscountsFragment
        val webView = screen.requireView().requireViewById<WebView>(R.id.view_my_discounts_web_view)
        // lastLoadedUrl is the URL the fragment passed to loadUrl; Robolectric's web view does not
        // fetch it, so the test reads the page itself below.
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith(server.url) && url.endsWith("/My%20discounts"))
        // GONE before onPageFinished means the screen hides the web view while its page loads.
        assertEquals(View.GONE, webView.visibility)
        // The page that the screen loads lists the stand-in customer's discounts.
        val page = URL(url).readText()
        assertTrue(page, page.contains("WELCOME10") && page.contains("BDAY25"))

        // Calling the client's onPageFinished by hand is what ends the load here; once the looper
        // runs, the web view must be shown.
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, webView.visibility)
    }
}
