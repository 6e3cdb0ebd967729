/*
 * Runs the product-to-cart path in MainActivity against a local shop server. A returning user's
 * home opens a product, and adding it to the cart brings up the cross-sell overlay. The page the
 * overlay's web view loads is fetched again through the app's HTTP client to check its content.
 * Link taps are replayed through the web view client's shouldOverrideUrlLoading, which should lead
 * to the product page or the cart. Before each test and in every wait round, the Choreographer's
 * frame flag is cleared and the Compose UI dispatcher's pending callback is posted again, so
 * recomposition keeps running without drawn frames.
 */
package eu.telmetix.shop.crosssell.ui

import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.navigation.fragment.NavHostFragment
import app.cart.CartState
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.cart.CartFragment
import eu.telmetix.shop.presentation.product.ProductFragment
import eu.telmetix.shop.presentation.product.ProductViewModel.ViewState
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer

/**
 * The cross-sell overlay that adding a product to the cart opens over the product page: the web
 * shop's page for the added product, whose links its web view client hands to the screen.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CrossSellFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()

    /** As in ProductFragmentTest: frames dropped by the previous test would stall every recomposition. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // Clearing mFrameScheduled lets the choreographer schedule a new frame, and the empty
        // callback makes it do so.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // The Compose main dispatcher uses a single callback as both a frame callback and a
        // runnable. Whichever dispatch its flags mark as scheduled is posted again, so it is not
        // left waiting for a frame that never comes.
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    /**
     * Kept so teardown can destroy the activity; it stays null if the test failed before building
     * it.
     */
    private var main: ActivityController<MainActivity>? = null

    /** The activity goes with its test, so no screen of it still waits for a frame in the next test. */
    @After
    fun stop() {
        // The main looper is idled after the destroy so posted work finishes before the server
        // stops.
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Starts a returning user's app on the home, opens [productId] as the home's product entries do and adds it to the cart as its button does. */
    private fun addToCartFromHome(productId: String): CrossSellFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // also() stores the controller in the field, and get() returns the activity into a local
        // that shadows that field.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        // A HomeNavigator built for the home fragment opens the product the way the home's entries
        // do; its error presenter does nothing on retry.
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct(productId)
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // The product's content is loaded before addToCart runs, and the overlay is then expected
        // as the primary fragment.
        idleUntil { page.viewModel.state.value is ViewState.Content }
        page.viewModel.addToCart()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CrossSellFragment }
        return host.childFragmentManager.primaryNavigationFragment as CrossSellFragment
    }

    /** The overlay's web view, once its page is loading. */
    private fun CrossSellFragment.webView(): WebView {
        // Depth-first search for the first WebView at or below v.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Waits until the web view has been asked to load a URL before returning it.
        idleUntil { find(requireView())?.let { shadowOf(it).lastLoadedUrl } != null }
        return find(requireView())!!
    }

    /** The page that [webView] loads, from the stand-in through the app's web shop client. */
    private fun page(webView: WebView): String =
        app.appComponent.wnProvider.get().newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).build()).execute().body!!.string()

    /** A tap on the page's link to [path], as the web view asks its client. */
    private fun WebView.tap(path: String) {
        // Keeps the loaded page's scheme and host, replaces its path with the given one and drops
        // the query, so the tapped link points at the same server.
        val url = Uri.parse(shadowOf(this).lastLoadedUrl).buildUpon().encodedPath(path).clearQuery().build()
        // Whether the client took the link is not checked; the tests look at where navigation went
        // instead.
        shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, LinkRequest(url))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addingAProductOpensTheShopsCrossSellPageAndAnOfferedProductOpensItsPage() {
        val overlay = addToCartFromHome("103")
        val webView = overlay.webView()
        val page = page(webView)
        // The page text is also the assertion message, so a failure shows the whole page.
        assertTrue(page, page.contains("Lumo 55 inch 4K Television: € 599.00"))
        assertTrue(page, page.contains("href=\"/Product/104\">Lumo Soundbar 300: € 179.00"))

        webView.tap("/Product/104")
        val host = overlay.requireParentFragment() as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProductFragment)?.viewModel?.state?.value is ViewState.Content }
        val product = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // The tapped link's product id reaches the product view model, whose loaded content
        // carries that product's name.
        assertEquals("104", product.viewModel.productId)
        assertEquals("Lumo Soundbar 300", (product.viewModel.state.value as ViewState.Content).name)
    }

    @Test
    fun thePagesCartLinkOpensTheCartWithTheAddedProduct() {
        val overlay = addToCartFromHome("102")
        val webView = overlay.webView()
        // The overlay for product 102 lists a link to product 101 among its offers.
        assertTrue(page(webView).contains("href=\"/Product/101\">Telmetix Kettle 1.7 L"))

        webView.tap("/Cart")
        val host = overlay.requireParentFragment() as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CartFragment)?.viewModel?.state?.value is CartState.Loaded }
        val cart = host.childFragmentManager.primaryNavigationFragment as CartFragment
        // The loaded cart state supplies the cart page's URL, which is fetched the same way as the
        // overlay's page.
        val cartUrl = (cart.viewModel.state.value as CartState.Loaded).cartUrl
        val cartPage = app.appComponent.wnProvider.get().newCall(Request.Builder().url(cartUrl).build()).execute().body!!.string()
        // The cart page lists the product that was added from home, with quantity 1.
        assertTrue(cartPage, cartPage.contains("Brava Espresso Machine × 1"))
    }

    /**
     * A request for a main-frame GET with a user gesture and no headers, the kind a tap on a link
     * produces.
     */
    private class LinkRequest(private val url: Uri) : WebResourceRequest {
        override fun getUrl() = url
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun idleUntil(done: () -> Boolean) {
        // This wait returns at its 20-second deadline without failing, leaving the assertions that
        // follow to report what did not happen.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Frames are resumed every round, since each recomposition may schedule another frame
            // that would otherwise stall.
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
