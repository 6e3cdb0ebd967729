/*
 * Each test starts from openCheckoutFromTheCart, which signs in, adds product 101 through the API
 * service and opens the cart tab. It then hands the cart page's checkout link to the cart web view
 * client, which must take it over and open CheckoutFragment. Tests then play the web view's part.
 * Page requests go to the checkout client's shouldInterceptRequest, and the thank-you link goes to
 * its shouldOverrideUrlLoading. Results are checked through dialogs, screens and the server's
 * order tables. Links are pulled from page HTML by id and resolved against the page URL.
 */
package eu.telmetix.shop.presentation.checkout

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartState
import app.orders.cancel.CancelOrderDialogFragment
import app.orders.cancel.CancelOrderDialogFragment.DialogType
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.cart.CartFragment
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.presentation.order.OrderOverviewFragment
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The checkout as the cart opens it: its pages come from the shop server stand-in through the
 * checkout's own web view client (Robolectric's WebView loads no page), its last step leads to
 * the thank-you URL, and leaving it half-way returns to the cart.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class CheckoutFragmentTest {
    private val server = ShopServer.start()
    private val app = RuntimeEnvironment.getApplication() as App

    /** The activities each test starts, which end with it (or a later app-start test loses Compose frames). */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // Only activities not yet destroyed are driven through pause, stop and destroy.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        idle()
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A main-frame request, with the headers the web view sends it with (those the fragment loads its page with). */
    private fun request(url: String, headers: Map<String, String> = emptyMap()) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = headers
    }

    /** The address that a page's link (by its id) leads to, as the web view resolves it. */
    private fun link(pageUrl: String, page: String, id: String): String {
        val href = Regex("""id="$id" href="([^"]+)"""").find(page)?.groupValues?.get(1) ?: error("No link $id in $page")
        return URI(pageUrl).resolve(href).toString()
    }

    /**
     * The host's current destination, or null when there is none.
     */
    private fun MainActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** A signed-in user adds a product as the product page does, opens the cart tab and follows the cart page's checkout link. */
    private fun openCheckoutFromTheCart(token: String = "access-token"): Pair<MainActivity, CheckoutFragment> {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(token)
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        idle()
        // The product is added before the cart tab opens, so the cart page has an item to check
        // out.
        runBlocking { app.appComponent.apiService().addProductToCart("101", null, false) }
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.cart
        idle()
        val cart = main.screen() as CartFragment
        val cartUrl = (cart.viewModel.state.value as CartState.Loaded).cartUrl
        // The cart page is fetched with the app's OkHttp client only to read its checkout link.
        val cartPage = app.appComponent.wnProvider.get().newCall(Request.Builder().url(cartUrl).build()).execute().body!!.string()
        val cartWebView = cart.requireView().requireViewById<WebView>(R.id.web_view)
        // true means the cart client took the checkout link over itself. After the idle, the
        // current screen must be CheckoutFragment.
        assertTrue(shadowOf(cartWebView).webViewClient.shouldOverrideUrlLoading(cartWebView, request(link(cartUrl, cartPage, "checkout"))))
        idle()
        return main to main.screen() as CheckoutFragment
    }

    @Test
    fun theCartsCheckoutEndsOnTheThankYouPageWithTheRatingPromptAndAnUnpaidOrder() {
        val (main, checkout) = openCheckoutFromTheCart()
        val webView = checkout.binding.webView
        // The URL the fragment loaded, which is the checkout's first page and the base for
        // resolving its links.
        val checkoutUrl = shadowOf(webView).lastLoadedUrl
        val client = checkout.checkoutWebViewClient

        // The first request carries the extra headers the fragment passed to loadUrl. !! requires
        // the client to answer it rather than return null.
        val overview = client.shouldInterceptRequest(webView, request(checkoutUrl, shadowOf(webView).lastAdditionalHttpHeaders))!!.data.reader().readText()
        assertTrue(overview, "Telmetix Kettle 1.7 L" in overview)
        // Following place-order yields the placed page, which holds the thank-you link.
        val placed = client.shouldInterceptRequest(webView, request(link(checkoutUrl, overview, "place-order")))!!.data.reader().readText()
        // false leaves the thank-you load to the web view. Three seconds of looper time then let
        // the delayed rating prompt appear.
        assertFalse(client.shouldOverrideUrlLoading(webView, request(link(checkoutUrl, placed, "thank-you"))))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // The cast fails if no CancelOrderDialogFragment was shown under DIALOG_TAG.
        val prompt = main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment
        assertEquals(DialogType.RatingType, prompt.viewState.kind)
        // single() also checks that exactly one order exists.
        val order = server.data.table("orders").single()
        assertEquals(false, order["paid"])
        // items is a list of maps, and its only productId must be 101.
        assertEquals("101", (order["items"] as List<*>).map { (it as Map<*, *>)["productId"] }.single())
        // The thank-you page names the order placed.
        val thanks = client.shouldInterceptRequest(webView, request(link(checkoutUrl, placed, "thank-you")))!!.data.reader().readText()
        assertTrue(thanks, "Thank you for your order ${order["id"]}." in thanks)
    }

    @Test
    fun aSignedInCustomersCheckoutPlacesTheOrderInMyOrdersUnpaid() {
        // Uses a token issued by the server instead of the default string.
        val (main, checkout) = openCheckoutFromTheCart(server.accessToken())
        val webView = checkout.binding.webView
        val checkoutUrl = shadowOf(webView).lastLoadedUrl
        val client = checkout.checkoutWebViewClient

        // The first page is loaded with the session's Authorization header, which ties the checkout to the customer.
        val overview = client.shouldInterceptRequest(webView, request(checkoutUrl, shadowOf(webView).lastAdditionalHttpHeaders))!!.data.reader().readText()
        val placed = client.shouldInterceptRequest(webView, request(link(checkoutUrl, overview, "place-order")))!!.data.reader().readText()
        client.shouldOverrideUrlLoading(webView, request(link(checkoutUrl, placed, "thank-you")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        (main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment).dismiss()
        idle()

        // Opens the account tab, then My orders through the view model's click event.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        idle()
        (main.screen() as GartaTecFragment).viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.MY_ORDERS, 1, 14))
        idle()
        val list = (main.screen() as OrderOverviewFragment).requireView().requireViewById<RecyclerView>(R.id.order_overview_content)
        val deadline = System.currentTimeMillis() + 10_000
        // Unlike idleUntil in other tests, this loop fails the test itself once ten seconds pass.
        while (list.childCount == 0) {
            assertTrue("waiting for the orders", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val order = server.data.table("orders").single()
        // The first row's status is Awaiting payment, matching the unpaid order.
        assertEquals("Awaiting payment", list.getChildAt(0).requireViewById<TextView>(R.id.item_order_status).text.toString())
        // The customer order with the latest ISO-8601 date string must point at the order just
        // placed.
        assertEquals(order["id"], server.data.table("customerOrders").maxBy { it["orderDateISO8601"].toString() }["orderId"])
        main.finish()
    }

    @Test
    fun aUserWhoAskedNeverToBeAskedAgainIsNotAskedForARatingAfterPaying() {
        // Storing NEVER_ASK_AGAIN in the app's shared preferences before the activity starts is
        // what the test expects to suppress the prompt.
        SharedPreferencesRatingRequestStorage(app.appComponent.sharedPreferences())
            .saveResponse(RatingRequestStorage.RatingRequestResponse.NEVER_ASK_AGAIN)
        val (main, checkout) = openCheckoutFromTheCart()
        val webView = checkout.binding.webView
        val checkoutUrl = shadowOf(webView).lastLoadedUrl
        val client = checkout.checkoutWebViewClient

        val overview = client.shouldInterceptRequest(webView, request(checkoutUrl, shadowOf(webView).lastAdditionalHttpHeaders))!!.data.reader().readText()
        val placed = client.shouldInterceptRequest(webView, request(link(checkoutUrl, overview, "place-order")))!!.data.reader().readText()
        client.shouldOverrideUrlLoading(webView, request(link(checkoutUrl, placed, "thank-you")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // No dialog is shown, yet the order is still placed exactly once.
        assertNull(main.supportFragmentManager.findFragmentByTag("DIALOG_TAG"))
        assertEquals(1, server.data.table("orders").size)
    }

    @Test
    fun leavingTheCheckoutHalfWayAsksFirstAndReturnsToTheCart() {
        val (main, checkout) = openCheckoutFromTheCart()

        // Clicks the toolbar icon before any order exists.
        checkout.binding.toolbar.requireViewById<android.view.View>(R.id.view_toolbar_icon).performClick()
        idle()
        val prompt = main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment
        // Leaving before an order asks with the checkout-type prompt. Its positive button confirms
        // leaving.
        assertEquals(DialogType.CheckoutType, prompt.viewState.kind)
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Confirming returns to the cart, and the server has no order.
        assertTrue(main.screen() is CartFragment)
        assertNull(server.data.table("orders").firstOrNull())
    }

    @Test
    fun dismissingTheLeavePromptKeepsTheCheckoutOpen() {
        val (main, checkout) = openCheckoutFromTheCart()

        checkout.binding.toolbar.requireViewById<android.view.View>(R.id.view_toolbar_icon).performClick()
        idle()
        (main.supportFragmentManager.findFragmentByTag("DIALOG_TAG") as CancelOrderDialogFragment).dialog!!.cancel()
        // After the dialog is cancelled, as back would cancel it, the checkout must still be the
        // current screen.
        idle()

        assertTrue(main.screen() is CheckoutFragment)
    }

    @Test
    fun aPaidCheckoutsCloseReturnsToTheCartWithoutAsking() {
        // The rating prompt is switched off so that no dialog is left open after the thank-you
        // page.
        SharedPreferencesRatingRequestStorage(app.appComponent.sharedPreferences())
            .saveResponse(RatingRequestStorage.RatingRequestResponse.NEVER_ASK_AGAIN)
        val (main, checkout) = openCheckoutFromTheCart()
        val webView = checkout.binding.webView
        val checkoutUrl = shadowOf(webView).lastLoadedUrl
        val client = checkout.checkoutWebViewClient
        val overview = client.shouldInterceptRequest(webView, request(checkoutUrl, shadowOf(webView).lastAdditionalHttpHeaders))!!.data.reader().readText()
        val placed = client.shouldInterceptRequest(webView, request(link(checkoutUrl, overview, "place-order")))!!.data.reader().readText()
        // Reaching the thank-you page is what lets the later close skip the leave prompt.
        client.shouldOverrideUrlLoading(webView, request(link(checkoutUrl, placed, "thank-you")))
        idle()

        checkout.binding.toolbar.requireViewById<android.view.View>(R.id.view_toolbar_icon).performClick()
        idle()

        // Closing after the thank-you page shows no prompt and returns straight to the cart.
        assertNull(main.supportFragmentManager.findFragmentByTag("DIALOG_TAG"))
        assertTrue(main.screen() is CartFragment)
    }
}
