/*
 * Robolectric tests of the deeplink screen. Each test starts the signed-in app on its home through
 * openDeeplink, then either navigates to the deeplink action with the given arguments or delivers
 * a VIEW intent to the running activity, and waits with idleUntil for the screen the link leads
 * to. Most tests also check that deeplinkFragment is no longer on the back stack. The web view and
 * checkout screens are checked through the arguments that destination listeners record. Teardown
 * restores ShadowArCoreApk's availability, which is static and which one test sets to unsupported.
 */
package eu.telmetix.shop.deeplink.presentation

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.ar.core.ArCoreApk
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ShadowArCoreApk
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.cart.CartFragment
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment
import eu.telmetix.shop.presentation.home.HomeFragment
import eu.telmetix.shop.presentation.product.ProductFragment
import eu.telmetix.shop.presentation.product.ProductViewModel
import app.error.HomeNavigator
import errors.ErrorPresenter
import java.net.URLEncoder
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DeeplinkFragmentTest {

    private val server = ShopServer.start()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The availability is static, so it is restored to SUPPORTED_INSTALLED for the tests that
        // follow.
        ShadowArCoreApk.availability = ArCoreApk.Availability.SUPPORTED_INSTALLED
        server.stop()
    }

    /** Starts the app on its home and, given arguments, opens the deeplink screen with them. */
    private fun openDeeplink(vararg args: Pair<String, Any?>): NavHostFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Without arguments the app stays on its home; with them, bundleOf spreads the pairs into
        // the action's arguments.
        if (args.isNotEmpty()) host.navController.navigate(R.id.actionGlobalDeeplinkNavigation, bundleOf(*args))
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun aDeeplinkWithItsDestinationOpensThatScreenInPlaceOfTheDeeplinkScreen() {
        val host = openDeeplink("url" to "exampleshop://cart", "deeplinkDestination" to DeeplinkDestination.CartDestination)

        assertTrue(host.childFragmentManager.primaryNavigationFragment is CartFragment)
        // A null match means the deeplink screen has left the back stack, not just the top of it.
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun aCategorysUrlHandedToTheHomeOpensItsPageOnTheWebView() {
        val host = openDeeplink()
        val opened = mutableListOf<Pair<String?, String?>>()
        // The listener is added after home is shown, so only later navigations to the web view are
        // recorded.
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.webViewFragment) opened += arguments?.getString("title") to arguments?.getString("url")
        }
        val home = host.childFragmentManager.primaryNavigationFragment!!
        // The navigator is built directly on the home fragment, with an error presenter whose
        // retry does nothing, and given the server's category address.
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openDeepLink("${server.url}/tv-audio")
        idleUntil { opened.isNotEmpty() }

        // The page's title, and its address on the web shop as the app builds it.
        assertEquals("TV & Audio", opened.single().first)
        // Only the path is checked, since the host part is the one the app builds for the web
        // shop.
        assertEquals(true, opened.single().second?.endsWith("/tv-audio"))
        // The stand-in's page of the category (the web shop's host is its address here): its products.
        val page = java.net.URL(opened.single().second).readText()
        assertTrue(page, "<h1>TV & Audio</h1>" in page && "Lumo Soundbar 300: € 179.00" in page)
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun aUrlOfNoPageTellsOfTheErrorAndGoesBackHome() {
        // An address the server has no page for ends in the unknown-error alert.
        val host = openDeeplink("url" to "${server.url}/no-such-page")
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        // The unknown error's alert; its button leaves the deeplink screen.
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        val app = RuntimeEnvironment.getApplication()
        // The message is compared with the string resource, so the test follows the resource's
        // wording.
        assertEquals(app.getString(R.string.user_notification_dialog_unknown_error_description), shadowOf(alert).message.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }

        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun aProductsLinkOpensItsPageInPlaceOfTheDeeplinkScreen() {
        val host = openDeeplink("url" to "${server.url}/nl/product/101")
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductFragment }

        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // The product screen is told that it was opened from a deeplink through its "source"
        // argument.
        assertEquals("DEEPLINK", host.navController.currentBackStackEntry!!.arguments!!.getString("source"))
        idleUntil { page.viewModel.state.value is ProductViewModel.ViewState.Content }
        assertEquals("Telmetix Kettle 1.7 L", (page.viewModel.state.value as ProductViewModel.ViewState.Content).name)
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun aStoresCheckInLinkOpensItsVisitReasons() {
        val host = openDeeplink("url" to "${server.url}/nl/check-in/1")
        // The visit reason destination is checked by its id, not by a fragment class.
        idleUntil { host.navController.currentDestination?.id == R.id.quincyVisitReason }

        assertEquals(R.id.quincyVisitReason, host.navController.currentDestination!!.id)
        // The trailing "1" of the check-in path reaches the screen as its storeId argument.
        assertEquals("1", host.navController.currentBackStackEntry!!.arguments!!.getString("storeId"))
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun theAppsSearchLinkOpensTheCatalogSearchOfItsSlug() {
        val host = openDeeplink()
        // As a tapped link reaches the running app (the AR session's search of the generic 55-inch television).
        main!!.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleshop://search/55-inch?title=55\""))).resume()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CatalogSearchFragment }

        val screen = host.childFragmentManager.primaryNavigationFragment as CatalogSearchFragment
        val list = screen.requireView().requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { list.childCount > 0 }
        // Each result row is a TextView; only the rows laid out so far are read.
        assertEquals(listOf("Lumo 55 inch 4K Television"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        assertEquals("55\"", screen.viewModel.state.value!!.toolbarTextViewState.text)
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })
    }

    @Test
    fun onADeviceWithoutArAnArLinkTellsSoAndLeaves() {
        // This is set before the activity starts, so the AR check reads the unsupported value.
        ShadowArCoreApk.availability = ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE
        val host = openDeeplink()
        main!!.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleshop://ar/103"))).resume()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ar_not_supported_message), shadowOf(alert).message.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }

        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
    }

    @Test
    fun aPaymentLinkLoadsItsEndpointOnTheShopsHostOnlyAndElseTheThankYouPage() {
        val host = openDeeplink()
        // The web shop's session, as the checkout's web view keeps it for the shop's host (the stand-in's).
        val shopHost = java.net.URI(server.url).host
        // The cookie is set for the server's host, as the checkout's web view would keep it.
        CookieManager.getInstance().setCookie(shopHost, "session=1")

        // The shop's https address is the stand-in's own here.
        assertEquals(
            "${server.url}/checkout/payment?paymentEndpointUrl=https%3A%2F%2F$shopHost%2Fcheckout%2Fpayment&orderId=1",
            checkoutUrlOfPaymentLink(host, "https://$shopHost/checkout/payment"),
        )
        // An endpoint on any other host is not loaded: the checkout opens the thank-you page.
        assertEquals("${server.url}/en/Checkout%20thank%20you", checkoutUrlOfPaymentLink(host, "https://payments.example/pay"))
    }

    /** Opens the checkout's payment link with [endpoint] as it comes back to the app; the checkout's URL. */
    private fun checkoutUrlOfPaymentLink(host: NavHostFragment, endpoint: String): String? {
        // The listener writes here; if both checkout destinations are reached, the last one's url
        // wins.
        var url: String? = null
        val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.checkoutFragment || destination.id == R.id.checkoutMviFragment) url = arguments?.getString("url")
        }
        val query = "paymentEndpointUrl=${URLEncoder.encode(endpoint, "UTF-8")}&orderId=1"
        host.navController.navigate(
            R.id.actionGlobalDeeplinkNavigation,
            bundleOf(
                "url" to "exampleshop://payment?$query",
                "deeplinkHost" to "payment",
                "deeplinkEncodedQuery" to query,
                "deeplinkDestination" to DeeplinkDestination.PaymentDestination,
            ),
        )
        // Listens from the deeplink screen on, which then hands the link over to the checkout.
        host.navController.addOnDestinationChangedListener(listener)
        // If no checkout destination is reached within the deadline, url stays null and the
        // caller's equality check fails.
        idleUntil { url != null }
        // Both calls share one host, so removing the listener keeps the first call's listener from
        // overwriting the second call's url.
        host.navController.removeOnDestinationChangedListener(listener)
        return url
    }

    /**
     * Same polling as elsewhere: up to 10 seconds, 50 ms of looper time and 10 ms of sleep per
     * pass, and a quiet return on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
