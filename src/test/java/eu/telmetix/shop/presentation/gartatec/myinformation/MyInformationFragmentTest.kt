/*
 * Robolectric tests of the account tab's my information screen against a local ShopServer.
 * openMyInformation saves the server's token, opens the account tab and raises the my information
 * item's event, which leaves the screen as the nav host's primary fragment. current reads that
 * fragment again on every use. One test reads the prefilled form page, posts a new name to the
 * same URL as the page's form would, reads it back, then presses back and waits for the tab's view
 * model to show the saved name. The other checks that the web view client hands the privacy page
 * to the browser instead of loading it.
 */
package eu.telmetix.shop.presentation.gartatec.myinformation

import android.content.Intent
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
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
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

/** The account tab's my information: the web shop's form of the customer's details on the screen's web view. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class MyInformationFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()

    @After
    fun stop() {
        main.finish()
        server.stop()
    }

    /**
     * lateinit: stop() reads it, so every test must call openMyInformation first.
     */
    private lateinit var main: MainActivity

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * A getter rather than a stored value, so each read returns whatever fragment navigation has
     * put in front at that moment, such as the account tab again after back.
     */
    private val current get() = host.childFragmentManager.primaryNavigationFragment

    private fun openMyInformation() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        (current as GartaTecFragment).viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.MY_INFORMATION, 4, 14))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls for up to ten seconds: it idles the main looper in 50 ms steps and sleeps 10 ms of
     * real time so that work off the main thread can finish, and fails with "waiting for" plus the
     * given text once the deadline passes.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Posts the page's form as the web view does when Save is tapped. */
    private fun post(url: String, fields: Map<String, String>): Int {
        // A plain HttpURLConnection outside the web view; the body is key=value pairs joined with
        // "&", with values URL-encoded as UTF-8 and keys sent as they are, so lastName with "de
        // Vries" goes out as lastName=de+Vries.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(fields.entries.joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }.toByteArray())
        }
        // Reading responseCode sends the request and waits for the reply; the connection is closed
        // after the code is read, and the caller expects 200.
        return connection.responseCode.also { connection.disconnect() }
    }

    @Test
    fun savedInformationIsKeptAndGreetsTheCustomerOnTheAccountTab() {
        openMyInformation()
        val screen = current as MyInformationFragment
        val webView = screen.requireView().requireViewById<WebView>(R.id.view_my_information_web_view)
        val url = shadowOf(webView).lastLoadedUrl
        assertTrue(url, url.startsWith(server.url) && url.endsWith("/My%20information"))
        assertEquals(View.GONE, webView.visibility)
        // Before any save, the form's first-name field is prefilled from the server's account.
        assertTrue(URL(url).readText().contains("value=\"Sanne\""))
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, webView.visibility)

        // The post changes the account on the server, so fetching the page again must show the new
        // first name in the form.
        assertEquals(200, post(url, mapOf("firstName" to "Noor", "lastName" to "de Vries", "email" to "noor@example.test")))
        assertTrue(URL(url).readText().contains("value=\"Noor\""))

        // Back on the account tab, the greeting reads the saved name from the account.
        screen.requireActivity().onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = current as GartaTecFragment
        // The tab gets the name from its view model's state after a load that can finish off the
        // main looper, so the test polls instead of idling once.
        waitFor("the greeting's name") { tab.viewModel.state.value?.userName == "Noor" }
    }

    @Test
    fun thePagesPrivacyLinkOpensInTheBrowser() {
        openMyInformation()
        val screen = current as MyInformationFragment
        val webView = screen.requireView().requireViewById<WebView>(R.id.view_my_information_web_view)
        // The privacy URL is made from the loaded page's URL by swapping its last path segment, so
        // it keeps the same server and path prefix.
        val privacy = shadowOf(webView).lastLoadedUrl.replace("My%20information", "Privacy")
        // WebResourceRequest is an interface, so a main-frame GET with a gesture is built by hand
        // for the client.
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse(privacy)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the web view itself does not load the URL; after the looper runs, the screen
        // must have started an ACTION_VIEW activity carrying the same URL.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(privacy, opened.dataString)
    }
}
