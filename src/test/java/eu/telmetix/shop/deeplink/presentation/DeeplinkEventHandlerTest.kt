/*
 * This Robolectric test gives the deeplink navigation action a ready-built accessory-list
 * destination, without going through a resolver, and checks that the app lands on product 103's
 * accessory categories as loaded from the ShopServer. The activity is kept as a controller so that
 * teardown can pause, stop and destroy it before the server stops. Loading involves server calls,
 * so the test waits with idleUntil, which polls a condition while advancing the main looper,
 * instead of a single idle.
 */
package eu.telmetix.shop.deeplink.presentation

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.product.accessories.categories.AccessoryCategoriesFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
class DeeplinkEventHandlerTest {

    private val server = ShopServer.start()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // The null-safe chain still stops the server when a test fails before the activity is
        // built. The idle after destroy runs the work teardown posted while the server is still
        // up.
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun anAccessoryListLinkOpensTheProductsAccessoryCategories() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        // The controller is stored before get(), so teardown reaches the activity even if a later
        // step fails.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // No resolver rule of the tree builds this destination: it is handed over as the resolver's would be.
        host.navController.navigate(
            R.id.actionGlobalDeeplinkNavigation,
            bundleOf(
                "url" to "exampleshop://accessories/103",
                "deeplinkDestination" to DeeplinkDestination.AccessoryListDestination("103", "Lumo 55 inch 4K Television"),
            ),
        )
        idleUntil { host.childFragmentManager.primaryNavigationFragment is AccessoryCategoriesFragment }

        // The categories graph opens at the product's accessory categories, the server's.
        val categories = host.childFragmentManager.primaryNavigationFragment as AccessoryCategoriesFragment
        // The graph's entry on the back stack shows that the categories fragment was reached
        // inside accessoryCategoriesGraph, not as a bare destination.
        assertTrue(host.navController.currentBackStack.value.any { it.destination.id == R.id.accessoryCategoriesGraph })
        // The productId argument carries the id given in the destination, "103".
        assertEquals("103", categories.requireArguments().getString("productId"))
        // categories stays null until the server's answer has arrived and been mapped.
        idleUntil { categories.categories != null }
        // The comparison checks names, counts and the order in which the server lists them.
        assertEquals(listOf("Soundbars" to 1, "Headphones" to 1), categories.categories!!.map { it.name to it.productCount })
    }

    /**
     * Polls for at most 10 seconds of wall-clock time. Each pass advances the looper by 50 ms and
     * sleeps 10 ms so that background threads can post their results. On timeout it returns
     * quietly, and the caller's next assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
