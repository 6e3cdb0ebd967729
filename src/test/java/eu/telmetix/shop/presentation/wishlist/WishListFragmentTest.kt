/*
 * Opens the wish list in the full app under Robolectric against a local ShopServer, as a signed-in
 * customer, and checks what WishListFragment fetched and shows. openWishList starts MainActivity,
 * lets a test act on the home screen first, navigates to the wish list and waits for its products.
 * resumeFrames keeps Compose frames going: it runs before each test and on every round of
 * idleUntil. texts reads the composed wish list's shown strings through its semantics tree.
 */
package eu.telmetix.shop.presentation.wishlist

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.ProductFragment
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.math.BigDecimal
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class WishListFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()

    /** The activities each test starts, which end with it (or a later app-start test loses Compose frames). */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** As in ProductFragmentTest: a frame or dispatch dropped with the previous test's queue is asked for again. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // Clearing the private flag lets the next postFrameCallback schedule a frame again, and
        // the empty callback makes a frame be requested.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // The dispatcher behind AndroidUiDispatcher.Main. Its private dispatch callback serves
        // both as a frame callback and as a Runnable.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // A flag still set means a dispatch was scheduled that may not come. The callback is
        // posted again on the path the flag names: the choreographer for a frame dispatch, a
        // main-looper handler for a trampoline dispatch.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Activities a test has already destroyed are skipped, so destroy is not driven on them a
        // second time.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Starts a signed-in customer's app ([beforeOpening] runs on the home) and opens the wish list; answers it once fetched. */
    private fun openWishList(beforeOpening: (NavHostFragment) -> Unit = {}): WishListFragment {
        app.appComponent.onboardingNavigator.get().finish()
        // The token comes from the running server rather than being a fixed string, so the app's
        // calls carry a token that server issued.
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // beforeOpening runs on the started home screen, before the wish list is navigated to, so
        // the list is fetched after anything the test changed.
        beforeOpening(host)
        host.navController.navigate(R.id.action_global_WishList)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.childFragmentManager.primaryNavigationFragment as WishListFragment
        assertTrue(screen.requireView().isShown)
        // products is null until the fetch answers. A timeout leaves it null, and the casts in the
        // tests then fail.
        idleUntil { screen.products != null }
        return screen
    }

    @Test
    fun theWishListDestinationShowsTheServersWishList() {
        val screen = openWishList()

        val products = (screen.products as Result.Success).value
        assertEquals(listOf("103"), products.map { it.id })
        assertEquals("Lumo 55 inch 4K Television", products.single().summary.name)
        // compareTo gives 0 for equal values of any scale, whereas equals would fail for 599
        // against 599.00.
        assertEquals(0, BigDecimal("599").compareTo(products.single().summary.salesPrice))
    }

    @Test
    fun aWishListWhoseLastProductWasRemovedOnItsPageShowsTheEmptyWishList() {
        val screen = openWishList { host ->
            // The customer's one product (103) is taken off the list by its page's wish-list button.
            HomeNavigator(host.childFragmentManager.primaryNavigationFragment!!, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct("103")
            shadowOf(Looper.getMainLooper()).idle()
            val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
            val buttonType = { page.wishListButtonViewModel.state.value?.buttonViewState?.type }
            // The button must be in its remove state, meaning 103 is on the list, and the footer
            // button must exist before it can be tapped.
            idleUntil { buttonType() is WishListButton.RemoveFromWishListButton && page.view?.findViewById<View>(R.id.footer_add_to_wish_list) != null }
            page.requireView().requireViewById<WishListButton>(R.id.footer_add_to_wish_list).performClick()
            // The add state after the tap shows the removal went through before the wish list is
            // opened.
            idleUntil { buttonType() is WishListButton.AddToWishListButton }
        }

        assertEquals(emptyList<Any>(), (screen.products as Result.Success).value)
        val empty = listOf(app.getString(R.string.empty_wish_list_title), app.getString(R.string.empty_wish_list_message))
        // The composed empty state may draw after products is set, so the texts are polled before
        // the assert.
        idleUntil { texts(screen.requireView()).containsAll(empty) }
        assertTrue(texts(screen.requireView()).containsAll(empty))
    }

    /**
     * Polls like the other tests' helpers, but resumeFrames runs each round, so Compose keeps
     * getting frames during the wait of up to 10 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The texts that the composed views under [view] show. */
    private fun texts(view: View): List<String> {
        // Collects the Text semantics of a node and then of every descendant, depth first.
        fun all(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::all)
        // Finds every compose root under v, not only the first, walking the view tree depth first.
        fun owners(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())
        // The texts of all compose roots are joined in view-tree order.
        return owners(view).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }
}
