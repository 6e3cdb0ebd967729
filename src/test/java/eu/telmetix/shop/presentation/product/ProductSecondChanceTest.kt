/*
 * Drives the second chance page reached from a product page, against a local shop server: its
 * loaded content, adding it to the cart, and its error state. openProductFromHome builds
 * MainActivity, records its controller in started, opens a product through the home navigator and
 * waits for the product's Content. Tests then call the view models' methods directly and read the
 * nav host's primary fragment to find the current page. awaitLoaded polls a second chance page
 * until its placeholder is gone. stop destroys every activity the test started before it stops the
 * server.
 */
package eu.telmetix.shop.presentation.product

import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.cart.CartState
import app.error.HomeNavigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.product.navigation.ToSecondChanceProductDirections
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.crosssell.ui.CrossSellFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.cart.CartFragment
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceViewModel.ViewState
import java.time.Duration
import okhttp3.Request
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer

/**
 * The second chance page from the product page. Its actions are the view models' calls that the
 * pages' buttons make: in the whole run (not alone) the composed pages of this class get no frames,
 * so no composed text could be found or tapped.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ProductSecondChanceTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Made per test instance, as JUnit 4 makes one for each test, and stopped in stop.
     */
    private val server = ShopServer.start()

    /** As in ProductFragmentTest: a frame or dispatcher callback dropped by the previous test would stall every recomposition. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Runs before each test and again on every round of idleUntil. The empty callback asks for a
     * fresh frame once the flag is cleared, and the dispatcher's callback is re-posted only when
     * its flags say it is waiting.
     */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Left running, the activities would keep later app-start tests from getting frames: they end here.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Idling runs the callbacks posted by the teardown before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Starts a returning, signed-in user's app on the home and opens [productId] as the home's product entries do, until it has loaded. */
    private fun openProductFromHome(productId: String): ProductFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // The controller is recorded before setup, so stop also tears down an activity whose setup
        // threw.
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct(productId)
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // Tests read the product state right away, so this wait for Content is part of the
        // helper's contract.
        idleUntil { page.viewModel.state.value is ProductViewModel.ViewState.Content }
        return page
    }

    private fun SecondChanceFragment.awaitLoaded(): ViewState {
        // Any state other than the placeholder ends the wait, so both Content and ErrorContent are
        // returned. After the 20 second timeout the placeholder itself comes back.
        idleUntil { viewModel.state.value != ViewState.PlaceholderContent }
        return viewModel.state.value!!
    }

    @Test
    fun theProductPagesSecondChanceOpensTheServersSecondChanceProduct() {
        val page = openProductFromHome("102")
        // The page's second chance button (its price: 199) calls this.
        assertEquals(199.0, (page.viewModel.state.value as ProductViewModel.ViewState.Content).secondChance?.salesPrice?.includingVat)
        page.viewModel.openSecondChance()
        shadowOf(Looper.getMainLooper()).idle()

        val host = page.requireParentFragment() as NavHostFragment
        val secondChance = host.childFragmentManager.primaryNavigationFragment as SecondChanceFragment
        // The cast fails with ClassCastException if the page loaded into its error state.
        val product = secondChance.awaitLoaded() as ViewState.Content
        assertEquals("102", product.mainProductId)
        // A delta of 0.0 requires the prices to match exactly.
        assertEquals(199.0, product.salesPrice, 0.0)
        assertEquals(249.0, product.newPrice, 0.0)
        assertEquals(R.string.second_chance_product_state_lightly_used, product.state)
        assertEquals(R.string.second_chance_product_type_returned, product.type)
        // Only the file name is compared, so the server's host and port do not affect the result.
        assertEquals(listOf("second-chance-2102.png"), product.imageUrls.map { it.substringAfterLast('/') })
    }

    @Test
    fun addToCartRaisesTheCartBadgeAndTheCartPageListsTheSecondChanceProduct() {
        val page = openProductFromHome("102")
        val host = page.requireParentFragment() as NavHostFragment
        page.viewModel.openSecondChance()
        shadowOf(Looper.getMainLooper()).idle()
        val secondChance = host.childFragmentManager.primaryNavigationFragment as SecondChanceFragment
        assertTrue(secondChance.awaitLoaded() is ViewState.Content)

        // The count is taken before addToCart, so the wait below sees it change to 1.
        val cartCount = app.appComponent.timerSource.get().cartCount
        // The page's add-to-cart button calls this; the cross-sell of its main product opens over the page.
        secondChance.viewModel.addToCart()
        // Both the badge count and the cross-sell navigation happen asynchronously, so the test
        // waits for both together.
        idleUntil { cartCount.value == 1 && host.childFragmentManager.primaryNavigationFragment is CrossSellFragment }
        // The cross-sell gets the main product's id, 102, and not the second chance product's own
        // id, 2102, which the cart lists.
        assertEquals("102", (host.childFragmentManager.primaryNavigationFragment as CrossSellFragment).requireArguments().getString("productId"))

        val navigation = secondChance.requireActivity().requireViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // Setting the selected item navigates as a tap on the cart tab would.
        navigation.selectedItemId = R.id.cart
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, navigation.getBadge(R.id.cart)?.number)
        val cart = host.childFragmentManager.primaryNavigationFragment as CartFragment
        val cartUrl = (cart.viewModel.state.value as CartState.Loaded).cartUrl
        // The cart page is fetched synchronously with the app's own wnProvider client. body!!
        // throws if the response has no body.
        val cartPage = app.appComponent.wnProvider.get().newCall(Request.Builder().url(cartUrl).build()).execute().body!!.string()
        // The page text is the failure message, so a mismatch shows what the cart page held.
        assertTrue(cartPage, cartPage.contains("data-product-id=\"2102\">Brava Espresso Machine × 1: € 199.00"))
    }

    @Test
    fun aProductWithoutASecondChanceOffersNone() {
        val page = openProductFromHome("101")
        val content = page.viewModel.state.value as ProductViewModel.ViewState.Content
        assertEquals(null, content.secondChance)
    }

    @Test
    fun anUnknownSecondChanceProductShowsTheErrorStateWithItsRetry() {
        val page = openProductFromHome("102")
        // Navigating straight to an id the server does not know skips the product page's button,
        // which only offers the server's own second chance.
        page.findNavController().navigate(ToSecondChanceProductDirections("9999"))
        shadowOf(Looper.getMainLooper()).idle()

        val host = page.requireParentFragment() as NavHostFragment
        val secondChance = host.childFragmentManager.primaryNavigationFragment as SecondChanceFragment
        assertEquals(ViewState.ErrorContent, secondChance.awaitLoaded())
    }

    /**
     * Returns when done() holds or after 20 seconds without failing; the caller's assertion then
     * reports a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
