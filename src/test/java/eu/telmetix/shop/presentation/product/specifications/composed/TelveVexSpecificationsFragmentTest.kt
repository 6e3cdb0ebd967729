/*
 * Drives the real MainActivity under Robolectric against a local ShopServer, opens a product page
 * the way the home does, and checks the composed specifications sheet: its header of parts, the
 * selected part's section titles, and the label and value pairs held by the sheet's view model.
 * Each test starts through openFromHome. That call marks onboarding finished, stores the server's
 * token, builds the activity and waits until the product view model leaves its placeholder state.
 * Compose frames depend on Choreographer and AndroidUiDispatcher flags that can stay set from an
 * earlier test, so resumeFrames runs before each test and on every polling round of idleUntil.
 * stop() ends the activity and the server after each test.
 */
package eu.telmetix.shop.presentation.product.specifications.composed

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.compose.screen.layout.ActionViewModel
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationsViewState.ShortSpecification.StringShortSpecification
import eu.telmetix.shop.R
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

/** The specifications of a product made of parts, from its product page's composed product section. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TelveVexSpecificationsFragmentTest {
    /**
     * The application under the test runner; its appComponent supplies the onboarding navigator
     * and cart API that openFromHome prepares.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * shuts down.
     */
    private val server = ShopServer.start()
    /**
     * Null until openFromHome builds an activity, so stop() also works for a test that never
     * opened one.
     */
    private var activity: ActivityController<MainActivity>? = null

    /** As in ProductFragmentTest: frames that the previous test left due are asked for again. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // While mFrameScheduled stays true, postFrameCallback schedules no further frame, so the
        // flag is cleared before an empty callback requests a new one.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // The main dispatcher's dispatchCallback is cast below both to a frame callback and to a
        // Runnable, since it is posted either way.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // A dispatcher that believes a frame dispatch is already pending does not post again, so
        // its callback is reposted on its Choreographer.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        // Likewise, a pending trampoline dispatch is reposted as a Runnable on the main looper.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Takes the activity through pause, stop and destroy; the safe calls skip this when no
        // activity was built.
        activity?.pause()?.stop()?.destroy()
        // Idling runs the messages that teardown posted to the main looper before the server goes
        // away.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Starts a returning user's app on the home and opens [productId] as the home's product entries do, until it has loaded. */
    private fun openFromHome(productId: String): ProductFragment {
        // Finishing onboarding and saving a token issued by this server let the activity start
        // past onboarding with a session the server knows.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // setup() takes the activity through create, start, resume and visible.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        // The ErrorPresenter's retry does nothing; only the navigation to the product is used.
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct(productId)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the navigation opened any screen other than the product page.
        val page = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        // The wait ends on any state other than the placeholder, so callers still check whether it
        // is content.
        idleUntil { page.viewModel.state.value != ViewState.PlaceholderContent }
        return page
    }

    @Test
    fun aProductMadeOfPartsShowsEachPartsSpecificationsAndATappedPartItsOwn() {
        val page = openFromHome("105")
        assertTrue(page.viewModel.state.value is ViewState.Content)

        // View all is a clickable composed text, so it is found through semantics and its OnClick
        // action is invoked rather than a view click.
        clickText(page.requireView(), app.getString(R.string.view_all))
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is shown through the product page's parent fragment manager; single() fails if
        // there is no sheet or more than one.
        val sheet = page.parentFragmentManager.fragments.filterIsInstance<TelveVexSpecificationsFragment>().single()
        assertTrue(sheet.dialog!!.isShowing)
        val header = sheet.requireView().requireViewById<RecyclerView>(R.id.view_product_specifications_header)
        val list = sheet.requireView().requireViewById<RecyclerView>(R.id.view_product_specifications_list)
        // RecyclerView rows exist only after layout, so each poll lays the sheet out again; two
        // header rows stand for the two parts.
        idleUntil { rows(header).size == 2 && rows(list).isNotEmpty() }
        assertEquals(listOf("Velo Wireless Earbuds", "Velo Charging Case"), rows(header).map(::headerName))
        // Before any tap, the first part is the selected one.
        assertEquals(listOf(true, false), rows(header).map { it.isSelected })
        assertEquals(listOf("Sound", "Battery"), titles(list))
        // The pairs come from the view model state across every section of the selected part, in
        // order, not from the views.
        assertEquals(listOf("Driver size" to "10 mm", "Noise cancelling" to "Yes", "Battery life" to "8 hours"), specifications(sheet))

        // Tapping the second header row selects that part; the wait ends once the list shows only
        // that part's section.
        rows(header)[1].performClick()
        idleUntil { titles(list) == listOf("Battery") }
        assertEquals(listOf("Battery"), titles(list))
        assertEquals(listOf(false, true), rows(header).map { it.isSelected })
        assertEquals(listOf("Extra charges" to "3", "Charging port" to "USB-C"), specifications(sheet))
    }

    @Test
    fun aProductOfOnePartOffersNoComposedSpecifications() {
        val page = openFromHome("101")
        // A product of one part has no composed block, so there is no View all node; wait = false
        // checks once without polling.
        assertNull((page.viewModel.state.value as ViewState.Content).composedSpecifications)
        assertEquals(null, findText(page.requireView(), app.getString(R.string.view_all), wait = false))
    }

    @Test
    fun aPartTheProductDoesNotHoldLeavesTheSelection() {
        val page = openFromHome("105")
        val block = (page.viewModel.state.value as ViewState.Content).composedSpecifications!!
        // An id the block does not hold returns an equal block, so the selection is unchanged,
        // while a held id moves the header to that part.
        assertEquals(block, block.selectProduct("9999"))
        assertEquals("1052", block.selectProduct("1052").selectedSpecs.headerViewState.productId)
    }

    /** The selected part's specifications, as the sheet's view model holds them. */
    private fun specifications(sheet: TelveVexSpecificationsFragment): List<Pair<String, String>> {
        // ViewModelProvider with the sheet as owner returns the ActionViewModel already stored for
        // that fragment; the cast fails if its state is of another type.
        val state = ViewModelProvider(sheet)[ActionViewModel::class.java].state.value as TelveVexSpecificationsBlockState
        // Each specification group must be non-null and each entry a StringShortSpecification, or
        // the !! or the cast throws.
        return state.selectedSpecs.specs.flatMap { it.specifications!!.specs }.map { it.label to (it as StringShortSpecification).value }
    }

    /** The rows that [list] shows, laid out as its sheet lays them out. */
    private fun rows(list: RecyclerView): List<View> {
        val root = list.rootView
        // Measures the whole window at exactly 1080 px wide and up to 4000 px high, then lays it
        // out, so that the RecyclerViews attach their rows before childCount is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        return (0 until list.childCount).map(list::getChildAt)
    }

    private fun headerName(row: View) = row.requireViewById<TextView>(R.id.composed_product_header_name).text.toString()

    /**
     * Section titles are the rows that are plain TextViews; rows of other view types are left out.
     */
    private fun titles(list: RecyclerView) = rows(list).filterIsInstance<TextView>().map { it.text.toString() }

    private fun idleUntil(done: () -> Boolean) {
        // Polls for at most 20 seconds of wall time and returns silently on timeout, so the
        // assertion after the wait is what reports the failure.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // Frames are requested again on each round so that Compose keeps recomposing while the
            // looper advances.
            resumeFrames()
            // idleFor moves the paused looper's clock 50 ms and runs what falls due; the short
            // sleep leaves time to work off the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The clickable composed node under [view] that shows [text], once it is composed (if [wait]). */
    private fun findText(view: View, text: String, wait: Boolean = true): SemanticsNode? {
        fun owners(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
                ?: node.children.firstNotNullOfOrNull(::find)
        // With wait, polling continues until some owner contains the node; the search then runs
        // once more for the result, which is null if time ran out.
        if (wait) idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        return owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun clickText(view: View, text: String) {
        val node = findText(view, text) ?: throw AssertionError("No \"$text\" to click")
        // The action runs directly on the test thread, and its Boolean result is ignored.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
