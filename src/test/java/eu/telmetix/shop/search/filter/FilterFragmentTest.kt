/*
 * Tests the search results' filter screen in the full app under Robolectric against a local
 * ShopServer. openFilters searches "o" and waits for the six results and for the activity-scoped
 * SearchResultViewModel to cache them. It then opens FilterFragment through the results' compose
 * filter button and waits for its three rows: sort options at 0, brand at 1 and price at 2. Each
 * test picks a brand, an order or a price range, watches the apply button's count, and checks the
 * results list after applying or closing. The click, all and composeRoot helpers reach the compose
 * button through its semantics tree.
 */
package eu.telmetix.shop.search.filter

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.search.filter.SearchResultViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.designsystem.atoms.button.ButtonAtom
import eu.telmetix.designsystem.atoms.rangeslider.IntRangeSeekBar
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.florescu.android.rangeseekbar.RangeSeekBar
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class FilterFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()

    /** The activities each test starts, which end with it (or a later app-start test loses Compose frames). */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Set by openFilters, which every test calls first.
     */
    private lateinit var host: NavHostFragment

    /** Searches "o" from the Search tab and opens its results' filter screen: the sort options, the brands and the prices. */
    private fun openFilters(): View {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.search
        shadowOf(Looper.getMainLooper()).idle()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val input = host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<TextInputEditText>(R.id.textInputEditText)
        input.setText("o")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        // Submitting the query navigates to the results screen, whose rows arrive only after the
        // server answers.
        val results = (host.childFragmentManager.primaryNavigationFragment as QuerySearchResultFragment).requireView()
        val list = results.requireViewById<RecyclerView>(R.id.view_search_results)
        // This view model is scoped to the activity, so it outlives both the results and filter
        // fragments. It is the same instance the close test reads through host.requireActivity().
        val cached = ViewModelProvider(main)[SearchResultViewModel::class.java]
        // The wait covers both the six list rows and the cached results.
        idleUntil { list.childCount == 6 && cached.resultsById.isNotEmpty() }
        assertEquals(listOf("Brava Espresso Machine", "Lumo 55 inch 4K Television", "Lumo Soundbar 300", "Velo Wireless Headphones", "Lumo 43 inch 4K Television", "Lumo 65 inch Frame Television"), names(list))

        // The results' filter button opens the filter screen.
        click(results.requireViewById(R.id.sticky_filter_button))
        shadowOf(Looper.getMainLooper()).idle()
        val filters = (host.childFragmentManager.primaryNavigationFragment as FilterFragment).requireView()
        val content = filters.requireViewById<RecyclerView>(R.id.view_filter_content)
        // The filter list is complete once it has its three rows.
        idleUntil { content.childCount == 3 }
        return filters
    }

    @Test
    fun aChosenBrandAndOrderNarrowAndSortTheResults() {
        val filters = openFilters()
        val content = filters.requireViewById<RecyclerView>(R.id.view_filter_content)
        // Row 1 is the brand facet, and its title is checked before it is opened.
        val brand = content.getChildAt(1)
        assertEquals("Brand", brand.requireViewById<TextView>(R.id.view_facet_title).text.toString())
        // Tapping the brand row opens it to show its values.
        brand.performClick()
        // The opened facet is drawn anew: its values are read from the list's row each time.
        val values = { content.getChildAt(1).requireViewById<RecyclerView>(R.id.view_facet_values) }
        idleUntil { values().childCount == 3 }
        assertEquals(listOf("Brava (1)", "Lumo (4)", "Velo (1)"), names(values()))

        // Choosing Lumo asks the results again: the apply button counts the four it finds.
        values().getChildAt(1).performClick()
        val apply = filters.requireViewById<ButtonAtom>(R.id.view_filter_button)
        val four = app.resources.getQuantityString(R.plurals.filter_overview_button, 4, "4")
        idleUntil { apply.requireViewById<TextView>(R.id.atom_button_text).text.toString() == four }
        // The chosen value is checked and comes first.
        assertEquals(listOf("Lumo (4)", "Brava (1)", "Velo (1)"), names(values()))
        // Each value row is a CheckedTextView, and only the first, Lumo, is expected to be
        // checked.
        assertEquals(listOf(true, false, false), (0 until 3).map { (values().getChildAt(it) as CheckedTextView).isChecked })

        // The sort options open on a tap; the lowest price first is chosen.
        content.getChildAt(0).performClick()
        val options = { content.getChildAt(0).requireViewById<RecyclerView>(R.id.view_sort_option_values) }
        // Five sort options are expected once the row is open. Index 1 is the one picked.
        idleUntil { options().childCount == 5 }
        options().getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Applying goes back to the results, narrowed to the brand, in the chosen order.
        apply.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After apply the primary navigation fragment is the results screen again, and its rows
        // come from a new request with the brand and order.
        val narrowed = (host.childFragmentManager.primaryNavigationFragment as QuerySearchResultFragment).requireView()
        val narrowedList = narrowed.requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { narrowedList.childCount == 4 }
        // The soundbar comes first and the 65 inch frame television last, the lowest-price-first
        // order that was picked.
        assertEquals(listOf("Lumo Soundbar 300", "Lumo 43 inch 4K Television", "Lumo 55 inch 4K Television", "Lumo 65 inch Frame Television"), names(narrowedList))
        assertEquals(four, narrowed.requireViewById<TextView>(R.id.view_search_results_count).text.toString())
    }

    @Test
    fun theToolbarsClearAllFiltersClearsAChosenBrand() {
        val filters = openFilters()
        val content = filters.requireViewById<RecyclerView>(R.id.view_filter_content)
        content.getChildAt(1).performClick()
        val values = { content.getChildAt(1).requireViewById<RecyclerView>(R.id.view_facet_values) }
        idleUntil { values().childCount == 3 }
        values().getChildAt(1).performClick()
        // Here apply is the button's text view itself, so the waits below read it directly.
        val apply = filters.requireViewById<ButtonAtom>(R.id.view_filter_button).requireViewById<TextView>(R.id.atom_button_text)
        idleUntil { apply.text.toString() == app.resources.getQuantityString(R.plurals.filter_overview_button, 4, "4") }

        // With a filter chosen the toolbar offers to clear them all; its tap counts every result again.
        val clearAll = filters.requireViewById<TextView>(R.id.view_toolbar_action_text)
        assertTrue(clearAll.isShown)
        // Clearing brings the count back to six, the unfiltered count for the "o" search, and the
        // clear action hides again.
        clearAll.performClick()
        idleUntil { apply.text.toString() == app.resources.getQuantityString(R.plurals.filter_overview_button, 6, "6") }
        assertTrue(!clearAll.isShown)
    }

    @Test
    fun closingTheFilterScreenWithoutApplyingLeavesTheResultsUnfiltered() {
        val filters = openFilters()
        val content = filters.requireViewById<RecyclerView>(R.id.view_filter_content)
        content.getChildAt(1).performClick()
        val values = { content.getChildAt(1).requireViewById<RecyclerView>(R.id.view_facet_values) }
        idleUntil { values().childCount == 3 }
        values().getChildAt(1).performClick()
        val apply = filters.requireViewById<ButtonAtom>(R.id.view_filter_button)
        val four = app.resources.getQuantityString(R.plurals.filter_overview_button, 4, "4")
        idleUntil { apply.requireViewById<TextView>(R.id.atom_button_text).text.toString() == four }

        // The toolbar's cross closes the screen: the chosen brand is dropped, not applied. The results
        // page asks again (and then keeps its new facets), showing the page from before until then.
        val cached = ViewModelProvider(host.requireActivity())[SearchResultViewModel::class.java].resultsById
        // single fails unless the cache holds exactly one page. The later !== checks identity, so
        // a new page counts as asked again even if it is equal to this one.
        val before = cached.values.single()
        // The cross is the toolbar icon, found inside the filter toolbar view.
        filters.requireViewById<View>(R.id.view_filter_toolbar).requireViewById<View>(R.id.view_toolbar_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { cached.values.single() !== before }
        val results = (host.childFragmentManager.primaryNavigationFragment as QuerySearchResultFragment).requireView()
        val list = results.requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { list.childCount == 6 }
        assertTrue(cached.values.single() !== before)
        assertEquals(listOf("Brava Espresso Machine", "Lumo 55 inch 4K Television", "Lumo Soundbar 300", "Velo Wireless Headphones", "Lumo 43 inch 4K Television", "Lumo 65 inch Frame Television"), names(list))
    }

    @Test
    fun aNarrowedPriceRangeNarrowsTheResults() {
        val filters = openFilters()
        val price = filters.requireViewById<RecyclerView>(R.id.view_filter_content).getChildAt(2)
        assertEquals("Price", price.requireViewById<TextView>(R.id.view_facet_title).text.toString())
        val range = price.requireViewById<TextView>(R.id.view_facet_selected_range)
        assertEquals(app.getString(R.string.facet_price_item_range, "129", "1.299"), range.text.toString())

        // The upper thumb is dragged to the middle and let go: the results are asked again for the prices up to there.
        val bar = price.requireViewById<IntRangeSeekBar>(R.id.view_price_bar)
        // The private field padding of RangeSeekBar is read by reflection. A press at the width
        // minus padding lands on the upper thumb at its rightmost spot.
        val padding = RangeSeekBar::class.java.getDeclaredField("padding").apply { isAccessible = true }.getFloat(bar)
        // Each event has a down time and event time of 0, is placed at the bar's vertical middle,
        // and is fed straight to the bar.
        fun touch(action: Int, x: Float) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, bar.width - padding)
        // The thumb is moved to half the bar's width, and the lift below at the same x ends the
        // drag.
        touch(MotionEvent.ACTION_MOVE, bar.width / 2f)
        touch(MotionEvent.ACTION_UP, bar.width / 2f)
        val apply = filters.requireViewById<ButtonAtom>(R.id.view_filter_button)
        val five = app.resources.getQuantityString(R.plurals.filter_overview_button, 5, "5")
        // Five of the six results are expected within the narrowed range.
        idleUntil { apply.requireViewById<TextView>(R.id.atom_button_text).text.toString() == five }
        assertEquals(five, apply.requireViewById<TextView>(R.id.atom_button_text).text.toString())

        // Applying goes back to the results: the frame television, above the range, is gone.
        apply.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val narrowed = (host.childFragmentManager.primaryNavigationFragment as QuerySearchResultFragment).requireView()
        val narrowedList = narrowed.requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { narrowedList.childCount == 5 }
        assertEquals(listOf("Brava Espresso Machine", "Lumo 55 inch 4K Television", "Lumo Soundbar 300", "Velo Wireless Headphones", "Lumo 43 inch 4K Television"), names(narrowedList))
    }

    /**
     * Reads each row's text. The cast fails if a row of the list is not a TextView.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    /** Taps the one clickable node that the compose view [view] draws. */
    private fun click(view: View) {
        // The first compose root under the view is used, and its semantics tree holds the button's
        // nodes.
        val root = composeRoot(view)!!.semanticsOwner.rootSemanticsNode
        // single fails unless exactly one node in the tree has an OnClick action. That action is
        // invoked directly, without a touch event.
        all(root).single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Lists the node and then all its descendants, parent before children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Searches the view tree depth first for the first view that is a compose root, and answers
     * null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Polls done for up to 10 seconds of wall time, advancing the looper by 50 ms and sleeping 10
     * ms each round. A timeout returns quietly and leaves the following assert to report it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
