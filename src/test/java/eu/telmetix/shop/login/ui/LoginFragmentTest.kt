/*
 * Tests how MainActivity signs a user in under Robolectric. Onboarding is marked finished without
 * saving a token, and the app then reaches LoginFragment and its WebView. The first test fetches
 * the page the WebView was given from a ShopServer and follows its first href through the
 * fragment's WebViewClient. It then checks that the login closes, that a token is saved and that
 * the account screen shows the user's first name. The second test checks that the loaded URL is
 * the authorize request carrying the state the cart API keeps.
 */
package eu.telmetix.shop.login.ui

import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import java.net.URL
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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
class LoginFragmentTest {
    /**
     * Only the first test starts a server, so in the other test this stays null and stop skips it.
     */
    private var server: ShopServer? = null
    /**
     * Set only by the first test, so stop tears down that test's activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server?.stop()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // Fails with "waiting for <what>" once 10 seconds of wall time pass. Each pass moves the
        // looper 50 ms forward and sleeps 10 ms so that background work can land.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theStandInsLoginPageSignsTheCustomerIn() {
        server = ShopServer.start()
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller!!.get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The login is reached asynchronously, so it is polled for instead of being read after a
        // single idle.
        waitFor("the login") { host.childFragmentManager.primaryNavigationFragment is LoginFragment }
        val webView = (host.childFragmentManager.primaryNavigationFragment as LoginFragment).requireView()
            .requireViewById<WebView>(R.id.view_login_content)

        // The page the web view was asked to load, read from the stand-in; its sign-in link, followed as the web view would.
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        assertTrue(page, "Sanne de Vries" in page)
        // Takes the first href on the page and unescapes the HTML ampersands, so query parameters
        // arrive as the WebView would pass them.
        val link = Regex("href=\"([^\"]*)\"").find(page)!!.groupValues[1].replace("&amp;", "&")
        // A main-frame GET with a user gesture, as a tap on the link would produce.
        val click = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client must return true, meaning the app handles this URL itself instead of letting
        // the WebView load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, click))

        waitFor("the login to close") { host.childFragmentManager.primaryNavigationFragment !is LoginFragment }
        // The saved token carries the server's prefix, which shows that it came from this sign-in.
        assertTrue(app.appComponent.cartApi.get().getAccessToken()!!.startsWith("stand-in."))
        // Choosing the account tab opens GartaTecFragment, whose view model state carries the
        // user's name.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val account = host.childFragmentManager.primaryNavigationFragment as GartaTecFragment
        // The name arrives asynchronously, so the state is polled until it matches.
        waitFor("the greeting") { account.viewModel.state.value?.userName == "Sanne" }
    }

    @Test
    fun aSignedOutUserWhoFinishedOnboardingStartsOnTheIdentityServersLoginPage() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val deadline = System.currentTimeMillis() + 10_000
        // An inline poll that asserts nothing on timeout; if the login never appears, the cast
        // below fails instead.
        while (host.childFragmentManager.primaryNavigationFragment !is LoginFragment && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        val screen = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        assertTrue(screen.requireView().isShown)
        // The login must not be stacked on top of another login entry.
        assertNotEquals(R.id.loginFragment, host.navController.previousBackStackEntry?.destination?.id)
        // The page is the authorize request, with the state kept for matching the redirect.
        val page = shadowOf(screen.requireView().requireViewById<WebView>(R.id.view_login_content)).lastLoadedUrl.toHttpUrl()
        assertEquals("/connect/authorize", page.encodedPath)
        // The state is compared with what getAuthorizeState returns after the page has loaded.
        assertEquals(app.appComponent.cartApi.get().getAuthorizeState(), page.queryParameter("state"))
    }
}
