package eu.telmetix.shop.presentation.wishlist

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.math.BigDecimal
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

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WishListFragmentTest {
    private val server = ShopServer.start()

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theWishListDestinationShowsTheServersWishList() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.action_global_WishList)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.childFragmentManager.primaryNavigationFragment as WishListFragment
        assertTrue(screen.requireView().isShown)
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.products == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val products = (screen.products as Result.Success).value
        assertEquals(listOf("103"), products.map { it.id })
        assertEquals("Lumo 55 inch 4K Television", products.single().summary.name)
        assertEquals(0, BigDecimal("599").compareTo(products.single().summary.salesPrice))
    }
}
