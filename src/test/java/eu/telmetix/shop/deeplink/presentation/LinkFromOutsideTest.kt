/*
 * This Robolectric test sends an outside VIEW link for a category page to SplashActivity, then
 * replays the intent that the splash starts next into MainActivity. The activity is only created
 * before a destination listener is attached; the listener then records the deeplink screen's
 * arguments and the web view's title and url while the activity starts and resumes. The test
 * expects exactly one pass through the deeplink screen, marked as coming from an outside caller,
 * followed by the category page.
 */
package eu.telmetix.shop.deeplink.presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.splash.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class LinkFromOutsideTest {

    private val server = ShopServer.start()

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun aCategorysLinkOpeningTheAppOpensItsPageThroughTheDeeplinkScreen() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        // This test stores the token the server itself hands out, not a fixed string.
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // setClass aims the link explicitly at SplashActivity, as a launcher-resolved intent would
        // be.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${server.url}/tv-audio")).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        // The splash finishes itself once it has started the next activity.
        idleUntil { splash.isFinishing }
        // checkNotNull throws IllegalStateException when the splash started nothing.
        val next = checkNotNull(shadowOf(splash).nextStartedActivity)

        // Only create() runs here, so the listener is in place before start, resume and visible,
        // and records the navigation made during them.
        val controller = Robolectric.buildActivity(MainActivity::class.java, next).create()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val opened = mutableListOf<Pair<String?, String?>>()
        val deeplinks = mutableListOf<Pair<String?, Boolean?>>()
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.deeplinkFragment) deeplinks += arguments?.getString("url") to arguments?.getBoolean("isExternalCaller")
            if (destination.id == R.id.webViewFragment) opened += arguments?.getString("title") to arguments?.getString("url")
        }
        // This step runs the navigation that the listener records.
        controller.start().resume().visible()
        idleUntil { opened.isNotEmpty() }

        // The link reaches the deeplink screen as an outside caller's, which opens the page with its title.
        assertEquals(listOf("${server.url}/tv-audio" to true), deeplinks)
        assertEquals("TV & Audio", opened.single().first)
        assertEquals(true, opened.single().second?.endsWith("/tv-audio"))
    }

    /**
     * Polls for up to 10 seconds, advancing the looper by 50 ms and sleeping 10 ms per pass, and
     * returns quietly on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
