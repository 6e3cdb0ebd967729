package eu.telmetix.shop.presentation.authentication.passwordreset

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * The password reset: the e-mailed link opens the app, whose deeplink screen opens the reset screen
 * on the link's page; the new password is saved there, and the page's login link opens the login.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ResetPasswordFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    private val started = mutableListOf<ActivityController<out Activity>>()

    @After
    fun stop() {
        // Finished only, the activities would stay registered with AppCompat with frames pending, and
        // later app-start tests would get no frames: they end here.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
    }

    /** Opens the app by the link, as a tap on it in the e-mail does. */
    private fun openLink(url: String): MainActivity {
        app.appComponent.onboardingNavigator.get().finish()
        // Signed in (the app's consent step sends a signed-out user to the login on every screen).
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).also(started::add).setup().get()
        idleUntil({ "the splash to hand over" }) { splash.isFinishing }
        val next = checkNotNull(shadowOf(splash).nextStartedActivity)
        return Robolectric.buildActivity(MainActivity::class.java, next).also(started::add).setup().get()
    }

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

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

    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waiting for ${what()}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theEmailedLinkOpensTheResetPageWhoseLoginLinkOpensTheLogin() {
        val url = "${server.url}/set-new-password?token=reset-7f3a9c"
        val main = openLink(url)
        val nav = main.navHost().navController
        idleUntil({ "the reset screen, at ${nav.currentBackStack.value.map { main.resources.getResourceEntryName(it.destination.id) }}" }) { nav.currentDestination?.id == R.id.resetPassword }
        val screen = main.navHost().childFragmentManager.primaryNavigationFragment as ResetPasswordFragment
        val webView = screen.requireView().requireViewById<WebView>(R.id.view_reset_password_content)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, webView.visibility)
        assertNull(nav.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })

        // The page shows once it has loaded: the form of the pending reset, which saves the new password.
        assertTrue(URL(url).readText().contains("name=\"password\""))
        val client = shadowOf(webView).webViewClient
        client.onPageFinished(webView, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, webView.visibility)
        val saved = post("${server.url}/set-new-password", mapOf("token" to "reset-7f3a9c", "password" to "new-secret-42"))
        assertTrue(saved, saved.contains("href=\"/nl/inloggen\""))

        // The saved page's login link: the screen leaves and the login opens in its place.
        assertTrue(client.shouldOverrideUrlLoading(webView, linkTapped("${server.url}/nl/inloggen")))
        idleUntil({ "the login, at ${nav.currentBackStack.value.map { main.resources.getResourceEntryName(it.destination.id) }}" }) { nav.currentDestination?.parent?.id == R.id.login_graph }
        assertNull(nav.currentBackStack.value.firstOrNull { it.destination.id == R.id.resetPassword })
    }
}
