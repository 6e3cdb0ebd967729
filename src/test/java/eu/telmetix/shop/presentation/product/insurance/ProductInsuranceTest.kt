/*
 * Robolectric tests for the partner insurance block on the product page, run against a local
 * ShopServer. openFromHome starts MainActivity as a returning user, opens a product through
 * HomeNavigator and waits until the page's view model leaves its placeholder. The tests then read
 * the texts of the composed views through Compose semantics, via owners and texts, and click one
 * with clickText. Each activity controller is kept in started so stop() can destroy it before the
 * server stops; resumeFrames runs before each test and in each idleUntil round.
 */
package eu.telmetix.shop.presentation.product.insurance

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.insurance.inclusion.ui.screen.InclusionBottomSheet
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.product.ProductFragment
import eu.telmetix.shop.presentation.product.ProductViewModel.ViewState
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The product page's partner insurance block and the explanation sheet that one of its inclusions opens. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ProductInsuranceTest {
    /**
     * The Robolectric application is the app itself, whose component gives access to onboarding
     * and the cart API.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()

    /** As in ProductFragmentTest: a frame or dispatcher callback dropped by the previous test would stall every recomposition. */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // Clearing the flag makes the empty callback below schedule a fresh frame instead of
        // counting on one that was dropped.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // If the UI dispatcher thinks a frame dispatch or a trampoline dispatch is pending, its
        // callback is posted again, as a frame callback or as a Runnable respectively.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Left running, the activities would keep later app-start tests from getting frames: they end here.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Idling runs the work posted by the destroyed activities before the server goes away.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Starts a returning user's app on the home and opens [productId] as the home's product entries do, until it has loaded. */
    private fun openFromHome(productId: String): ProductFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // The controller is recorded before setup() so stop() tears it down even if a later step
        // of the test fails.
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct(productId)
        shadowOf(Looper.getMainLooper()).idle()
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // Waits at most 20 s; the state may still be the placeholder afterwards, and the test's
        // own assertion then fails.
        idleUntil { page.viewModel.state.value != ViewState.PlaceholderContent }
        return page
    }

    @Test
    fun anInclusionOfTheProductsInsuranceOpensItsExplanation() {
        // The server's product 103 carries a partner insurance that has a "Theft" inclusion.
        val page = openFromHome("103")
        assertTrue(page.viewModel.state.value is ViewState.Content)

        clickText(page.requireView(), "Theft")
        // The sheet is added to the page's parent fragment manager, the nav host's child manager,
        // and appears only after the click has been processed.
        idleUntil { page.parentFragmentManager.fragments.any { it is InclusionBottomSheet } }

        // single() also checks that the click opened exactly one sheet.
        val sheet = page.parentFragmentManager.fragments.filterIsInstance<InclusionBottomSheet>().single()
        assertTrue(sheet.dialog!!.isShowing)
        val description = "Stolen from your home after a break-in: you get a television of the same value."
        idleUntil { description in texts(sheet.requireView()) }
        // The sheet shows exactly two texts, its title before its description.
        assertEquals(listOf("Theft", description), texts(sheet.requireView()))
    }

    @Test
    fun aProductWithoutInsuranceShowsNoInsuranceBlock() {
        // The server's product 101 has no partner insurance.
        val page = openFromHome("101")
        val content = page.viewModel.state.value as ViewState.Content

        assertNull(content.partnerInsurance)
        // The inclusion label, a string resource, must be absent from every composed text of the
        // page.
        assertTrue(app.getString(R.string.product_insurance_inclusion) !in texts(page.requireView()))
    }

    /**
     * Polls done() for at most 20 s of wall time without failing on timeout; each round
     * re-requests frames, runs 50 ms of main-looper time and sleeps 10 ms so other threads can
     * deliver.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Collects every composed root under v, v itself first, then its children depth first, since a
     * page can hold several compose views.
     */
    private fun owners(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())

    /** Clicks the composed node that shows [text], as a tap on it does, once it is composed. */
    private fun clickText(view: View, text: String) {
        // A node matches only if one of its Text entries equals text and it carries an OnClick
        // action itself; otherwise its children are searched depth first.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
                ?: node.children.firstNotNullOfOrNull(::find)
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        val node = owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
            ?: throw AssertionError("No \"$text\" to click among ${texts(view)}")
        // The OnClick action is invoked directly, not through a touch event; the action itself is
        // nullable, hence the !!.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts that the composed views under [view] show. */
    private fun texts(view: View): List<String> {
        // Texts are gathered depth first, a node's own texts before those of its children, so the
        // list keeps the on-screen order of the semantics tree.
        fun all(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::all)
        return owners(view).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }
}
