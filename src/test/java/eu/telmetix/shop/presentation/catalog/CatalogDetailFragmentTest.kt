/*
 * Opens the catalog detail for group id tv-audio through HomeNavigator from the signed-in start
 * screen. It then checks that the screen lists the group's category titles and product-type titles
 * in the order shown. Rows are TextViews inside the ScrollView's single LinearLayout child and
 * arrive after the data loads from ShopServer. The test therefore polls the main looper until at
 * least two rows exist or ten seconds pass.
 */
package eu.telmetix.shop.presentation.catalog

import android.os.Looper
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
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
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CatalogDetailFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theCatalogDetailRouteListsTheGroupsCategoriesWithTheirProductTypes() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        // retry does nothing; only the navigation call matters here.
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openCatalogDetail("tv-audio")
        shadowOf(Looper.getMainLooper()).idle()

        val list = ((host.childFragmentManager.primaryNavigationFragment as CatalogDetailFragment)
            .requireView() as ScrollView).getChildAt(0) as LinearLayout
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass moves the main looper's clock forward 50 ms and sleeps 10 ms of real time so
        // background work can post its results. When the deadline passes, the assertion sees
        // whatever rows exist by then.
        while (list.childCount < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // Category titles are each followed by their product types: Televisions then 4K
        // televisions, and Audio then Soundbars and Headphones.
        assertEquals(
            listOf("Televisions", "4K televisions", "Audio", "Soundbars", "Headphones"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() },
        )
    }
}
