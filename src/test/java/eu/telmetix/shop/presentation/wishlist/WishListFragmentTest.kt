package eu.telmetix.shop.presentation.wishlist

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.sun.net.httpserver.HttpServer
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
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

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WishListFragmentTest {
    private val product = """{"__typename":"Product","id":42,"name":"Kettle","availabilityState":"OnStock","highlights":[],
        |"salesPrice":{"includingVat":19.99},"listPrice":null,"deliveryProposition":null,
        |"primaryImage":{"__typename":"Image","id":"7","cdnUrl":"https://img.example/7.png"},"promoIcon":null,"personalPrice":null,
        |"reviewMetaData":null,"coolbluesChoice":null,"productType":{"productTypeId":"3"},"energyLabel":null,"brand":null}""".trimMargin()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/graphql") { exchange ->
            val body = """{"data":{"wishlist":{"products":[$product]}}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    init {
        System.setProperty("shop.server", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("shop.server")
    }

    @Test
    fun theWishListDestinationShowsTheServersWishList() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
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
        assertEquals(listOf("42"), products.map { it.id })
        assertEquals("Kettle", products.single().summary.name)
        assertEquals(0, BigDecimal("19.99").compareTo(products.single().summary.salesPrice))
    }
}
