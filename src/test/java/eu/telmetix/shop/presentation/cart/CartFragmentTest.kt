package eu.telmetix.shop.presentation.cart

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import app.cart.CartState
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.runBlocking
import okhttp3.Request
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
class CartFragmentTest {
    private val server = ShopServer.start()
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() {
        server.stop()
    }

    private fun startSignedIn(): MainActivity {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun MainActivity.cartScreen(): CartFragment {
        requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.cart
        shadowOf(Looper.getMainLooper()).idle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as CartFragment
    }

    /** The cart's page, as its web view loads it, from the stand-in through the app's web shop client. */
    private fun CartFragment.page(): String {
        val state = viewModel.state.value as CartState.Loaded
        return app.appComponent.wnProvider.get().newCall(Request.Builder().url(state.cartUrl).build()).execute().body!!.string()
    }

    @Test
    fun aProductAddedAsTheProductPageAddsItRaisesTheCartBadgeAndIsListedOnTheCartPage() {
        val main = startSignedIn()

        val added = runBlocking { app.appComponent.apiService().addProductToCart("101", null, false) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(added is Resource.Success)
        // The badge takes the cart's count as the user moves on (each destination change), here to the cart tab.
        val page = main.cartScreen().page()
        assertEquals(1, main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).getBadge(R.id.cart)?.number)
        assertTrue(page.contains("Telmetix Kettle 1.7 L"))
    }

    @Test
    fun aProductTheShopDoesNotKnowLeavesTheBadgeAndTheCartAsTheyWere() {
        val main = startSignedIn()

        val added = runBlocking { app.appComponent.apiService().addProductToCart("no-such-product", null, false) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(added is Resource.Error)
        val page = main.cartScreen().page()
        assertNull(main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).getBadge(R.id.cart)?.takeIf { it.isVisible })
        assertTrue(page.contains("Your cart is empty."))
    }

    @Test
    fun theCartTabOpensTheWebCartAtItsViewModelsUrlCoveredUntilLoaded() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.cart
        shadowOf(Looper.getMainLooper()).idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as CartFragment
        val state = screen.viewModel.state.value as CartState.Loaded
        val webView = screen.requireView().requireViewById<WebView>(R.id.web_view)
        assertTrue(webView.isShown)
        assertTrue(state.cartUrl.startsWith("http"))
        assertEquals(state.cartUrl, shadowOf(webView).lastLoadedUrl)
        assertEquals(state.userAgent, webView.settings.userAgentString)
        assertTrue(state.isLocked && screen.requireView().requireViewById<View>(R.id.loading_view).isShown)
    }
}
