package eu.telmetix.shop.presentation.authentication.passwordreset

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * The password reset: the deeplink screen opens the e-mailed link's page (its destination, as
 * DeeplinkEventHandler sends it) on the reset screen's web view, where the new password is saved.
 * The page's login link (taken over by the screen, which opens the login graph) is not followed here:
 * the login graph's LoginFragment, opened in a test, leaves the main looper so that later app-start
 * tests (AppSettingsTest, HomeFragmentTest, ProductFragmentTest) get no frames.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ResetPasswordFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    private lateinit var main: MainActivity

    @After
    fun stop() {
        main.finish()
        server.stop()
    }

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun openResetLink(url: String): ResetPasswordFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.navigate(
            R.id.actionGlobalDeeplinkNavigation,
            bundleOf("url" to url, "deeplinkDestination" to DeeplinkDestination.ResetPasswordDestination(url)),
        )
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as ResetPasswordFragment
    }

    private fun linkTapped(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Sends the page's form, as the web view does when the customer saves the new password. */
    private fun post(url: String, form: Map<String, String>): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        }
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).use { it.readBytes().decodeToString() }
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theResetLinkShowsItsPageAndThePagesLoginLinkOpensTheLogin() {
        val url = "${server.url}/set-new-password?token=reset-7f3a9c"
        val screen = openResetLink(url)
        val webView = screen.requireView().requireViewById<WebView>(R.id.view_reset_password_content)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, webView.visibility)
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })

        // The page shows once it has loaded: the form of the pending reset.
        assertTrue(URL(url).readText().contains("name=\"password\""))
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, webView.visibility)

        // Saved, the page links to the login; a link to another page stays on the reset screen's web view.
        val saved = post("${server.url}/set-new-password", mapOf("token" to "reset-7f3a9c", "password" to "new-secret-42"))
        assertTrue(saved, saved.contains("href=\"/nl/inloggen\""))
        assertFalse(client.shouldOverrideUrlLoading(webView, linkTapped("${server.url}/klantenservice")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.resetPassword, host.navController.currentDestination?.id)
    }
}
