/*
 * Runs MainActivity under Robolectric with the app's own component against a ShopServer, and
 * checks the cart tab. An unknown product leaves the badge and the cart page unchanged. The tab
 * loads the view model's cart URL in a web view covered by the loading view. A failed page shows a
 * generic error, and the empty cart's buttons navigate to the wish list and to search. Compose
 * content is read through semantics trees collected from every ViewRootForTest under a view, and
 * taps invoke a node's OnClick action directly.
 */
package eu.telmetix.shop.presentation.cart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import app.cart.CartState
import app.cart2.CartEvent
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
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, which
     * stop() shuts down afterwards.
     */
    private val server = ShopServer.start()
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Onboarding is finished and the token saved before the activity is built, so the activity
     * starts past onboarding with a session. The idle runs the work posted during setup.
     */
    private fun startSignedIn(): MainActivity {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun MainActivity.cartScreen(): CartFragment {
        // Selecting the item drives navigation as a tap would. The idle lets the NavHostFragment
        // commit the cart destination before it is read.
        requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.cart
        shadowOf(Looper.getMainLooper()).idle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment of the host's child manager is the current destination.
        return host.childFragmentManager.primaryNavigationFragment as CartFragment
    }

    /** The cart's page, as its web view loads it, from the stand-in through the app's web shop client. */
    private fun CartFragment.page(): String {
        // Throws ClassCastException if the view model has not reached Loaded.
        val state = viewModel.state.value as CartState.Loaded
        // The page is fetched synchronously with the app's OkHttp client. body!! requires the
        // response to have a body.
        return app.appComponent.wnProvider.get().newCall(Request.Builder().url(state.cartUrl).build()).execute().body!!.string()
    }

    @Test
    fun aProductTheShopDoesNotKnowLeavesTheBadgeAndTheCartAsTheyWere() {
        val main = startSignedIn()

        // runBlocking waits for the API call, whose result must be a Resource.Error for a product
        // the server does not know.
        val added = runBlocking { app.appComponent.apiService().addProductToCart("no-such-product", null, false) }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(added is Resource.Error)
        val page = main.cartScreen().page()
        // takeIf turns a badge that exists but is hidden into null, so a hidden badge passes just
        // as a missing one does.
        assertNull(main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).getBadge(R.id.cart)?.takeIf { it.isVisible })
        assertTrue(page.contains("Your cart is empty."))
    }

    @Test
    fun theCartTabOpensTheWebCartAtItsViewModelsUrlCoveredUntilLoaded() {
        // A local that shadows the class property; both refer to the same application object.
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
        // lastLoadedUrl records what the fragment passed to loadUrl, which ties the web view to
        // the view model's URL.
        assertEquals(state.cartUrl, shadowOf(webView).lastLoadedUrl)
        // The fragment must have applied the state's user agent to the web view settings.
        assertEquals(state.userAgent, webView.settings.userAgentString)
        // Before the page finishes, the state is locked and the loading view is shown over the web
        // view.
        assertTrue(state.isLocked && screen.requireView().requireViewById<View>(R.id.loading_view).isShown)
    }

    @Test
    fun aCartPageThatCannotLoadSaysSoAndTheEmptyCartsButtonsOpenTheWishListAndTheSearch() {
        val main = startSignedIn()
        val cart = main.cartScreen()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        // As the cart's web view reports a page that could not be loaded.
        cart.viewModel.dispatchIntent(CartEvent.WebViewPageNotAvailable)
        shadowOf(Looper.getMainLooper()).idle()
        // The snackbar is Compose content, so its text is read from the semantics tree under the
        // snackbar view.
        assertTrue(texts(main.requireViewById(R.id.snackbar)).contains(main.getString(R.string.generics_errors_genericError)))

        // The wish-list button on the empty cart must navigate the host to wishListFragment.
        tap(cart.requireView(), main.getString(R.string.cart_wishlist_button_title))
        assertEquals(R.id.wishListFragment, host.navController.currentDestination?.id)

        // After the pop, the cart fragment is looked up again and its view re-read before tapping
        // search.
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        tap((host.childFragmentManager.primaryNavigationFragment as CartFragment).requireView(), main.getString(R.string.cart_search_button_title))
        assertEquals(R.id.search, host.navController.currentDestination?.id)
    }

    /**
     * Walks the view tree depth-first and collects every Compose root. It does not descend into a
     * root, whose content is reached through semantics instead.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens a semantics node and all its descendants, parent before children.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun nodes(view: View) = composeRoots(view).flatMap { allNodes(it.semanticsOwner.rootSemanticsNode) }

    /**
     * A node can carry several Text entries. All of them are included, and nodes without Text
     * contribute nothing.
     */
    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    private fun tap(view: View, text: String) {
        // The first node that both shows exactly this text and has an OnClick action is clicked.
        // first() throws NoSuchElementException if no node matches.
        nodes(view).first { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } && SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
