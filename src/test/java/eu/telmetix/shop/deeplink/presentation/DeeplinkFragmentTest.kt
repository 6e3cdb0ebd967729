package eu.telmetix.shop.deeplink.presentation

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.cart.CartFragment
import eu.telmetix.shop.presentation.home.HomeFragment
import app.error.HomeNavigator
import errors.ErrorPresenter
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
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DeeplinkFragmentTest {

    private val server = ShopServer.start()

    @After
    fun stop() {
        server.stop()
    }

    /** Starts the app on its home and, given arguments, opens the deeplink screen with them. */
    private fun openDeeplink(vararg args: Pair<String, Any?>): NavHostFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        if (args.isNotEmpty()) host.navController.navigate(R.id.actionGlobalDeeplinkNavigation, bundleOf(*args))
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun aDeeplinkWithItsDestinationOpensThatScreenInPlaceOfTheDeeplinkScreen() {
        val host = openDeeplink("url" to "exampleshop://cart", "deeplinkDestination" to DeeplinkDestination.CartDestination)

        assertTrue(host.childFragmentManager.primaryNavigationFragment is CartFragment)
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun aCategorysUrlHandedToTheHomeOpensItsPageOnTheWebView() {
        val host = openDeeplink()
        val opened = mutableListOf<Pair<String?, String?>>()
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.webViewFragment) opened += arguments?.getString("title") to arguments?.getString("url")
        }
        val home = host.childFragmentManager.primaryNavigationFragment!!
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openDeepLink("${server.url}/tv-audio")
        idleUntil { opened.isNotEmpty() }

        // The page's title, and its address on the web shop as the app builds it.
        assertEquals("TV & Audio", opened.single().first)
        assertEquals(true, opened.single().second?.endsWith("/tv-audio"))
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun aUrlOfNoPageGoesHome() {
        val host = openDeeplink("url" to "${server.url}/no-such-page")
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }

        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
