/*
 * Checks across two activity launches that a product opened during the first shows up in the
 * home's recently viewed row on the second, and that tapping it opens that product. Each started
 * activity controller is recorded so teardown can destroy any that are still alive before the
 * server stops. Before each test, reflection resets internal flags of Choreographer and Compose's
 * AndroidUiDispatcher and reposts their callbacks, so a frame left scheduled earlier cannot block
 * recomposition. waitFor pumps the main looper and fails with a named message on timeout; the
 * home's Compose semantics tree is searched by text.
 */
package eu.telmetix.shop.presentation.home

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.product.ProductFragment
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

/** The home's recently viewed row: a product opened earlier shows in it, and a tap opens its page. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class RecentlyViewedProductsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    /**
     * Every controller created by start(), so stop() can tear down whichever ones the test left
     * alive.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    /** As in ProductFragmentTest: a frame or dispatcher callback dropped by the previous test would stall every recomposition. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // With the flag cleared, the next postFrameCallback schedules a frame again; the empty
        // callback triggers that.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // If the dispatcher had a frame or trampoline dispatch marked as pending, its callback is
        // posted again to the choreographer or the main-thread handler.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Only controllers whose activity is not yet destroyed are torn down, since the test
        // destroys the first one itself.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Runs the posted destruction work before the server stops.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Each call builds a new MainActivity after finishing onboarding and saving a server token,
     * and records its controller.
     */
    private fun start(): NavHostFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Unlike a silent timeout, this fails with an assertion that names what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * Null when the primary fragment is not a HomeFragment, has no view or has no Compose root. It
     * is also null when no node has exactly the given text.
     */
    private fun homeNodeWithText(host: NavHostFragment, text: String): SemanticsNode? =
        (host.childFragmentManager.primaryNavigationFragment as? HomeFragment)?.view?.let(::composeRoot)
            ?.let { allNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
            .firstOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }

    @Test
    fun aProductOpenedEarlierShowsInTheRecentlyViewedRowAndATapOpensItsPage() {
        val first = start()
        // Opens product 103 from the first home; this error presenter ignores retries.
        HomeNavigator(first.childFragmentManager.primaryNavigationFragment!!, object : ErrorPresenter { override fun retry(request: Any?) = Unit })
            .openProduct("103")
        // Waits until the server's productViews table holds a row, meaning the product page
        // reported its view.
        waitFor("the product page to register its view") { server.data.table("productViews").isNotEmpty() }
        // single() also checks that exactly one activity was started. Destroying it means the
        // second home loads its content anew.
        started.single().pause().stop().destroy()

        val host = start()
        waitFor("the recently viewed row") { homeNodeWithText(host, "Lumo 55 inch 4K Television") != null }
        // The text node itself need not be clickable, so the search walks up its ancestors to the
        // nearest one with an OnClick action.
        val card = generateSequence(homeNodeWithText(host, "Lumo 55 inch 4K Television")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the product page") { host.childFragmentManager.primaryNavigationFragment is ProductFragment }
        // The product page's back stack entry must carry the same product id that was opened
        // first.
        assertEquals("103", host.navController.currentBackStackEntry?.arguments?.getString("productId"))
    }
}
