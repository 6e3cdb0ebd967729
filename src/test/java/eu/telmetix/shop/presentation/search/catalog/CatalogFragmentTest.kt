/*
 * Opens the catalog from the home through HomeNavigator in the real MainActivity backed by a local
 * ShopServer, then waits until the catalog list shows the server's three category groups in order.
 * It then taps the third group and checks that the app navigates to the deep-link screen with a
 * URL ending in that group's path. stop() tears down the activity and the server after the test.
 */
package eu.telmetix.shop.presentation.search.catalog

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
class CatalogFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    /**
     * Assigned inside the test; if the test throws before that, stop() throws as well.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** The activity ends with the test: a dialog that a late answer would show must not reach the next test's start. */
    @After
    fun stop() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun theHomesCatalogEntryOpensTheCatalogListingTheServersCategoryGroups() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openCatalog()
        shadowOf(Looper.getMainLooper()).idle()

        val list = (host.childFragmentManager.primaryNavigationFragment as CatalogFragment)
            .requireView().requireViewById<RecyclerView>(R.id.view_catalog_content)
        // Polls for at most 10 seconds of wall time; the title assertion below then reports a
        // short list.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.childCount < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Each row must be a ViewGroup whose first child is the title TextView, or the casts
        // throw.
        val titles = (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("TV & Audio", "Kitchen", "Gift cards"), titles)

        // A group without categories opens its page on the deep-link screen.
        val opened = mutableListOf<String?>()
        // Added after the list has loaded, so only navigation that the tap causes is recorded, and
        // only its url argument.
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.deeplinkFragment) opened += arguments?.getString("url")
        }
        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one navigation to the deep-link screen.
        assertEquals(true, opened.single()?.endsWith("/gift-cards"))
    }
}
