/*
 * Robolectric tests of the Search tab inside the real MainActivity against a local ShopServer.
 * They cover the input hint, the suggestions for a typed query, history rows and their delete
 * actions, the toolbar's cancel word and QR icon, and opening a catalog group. openSearchTab is
 * the shared start. It finishes onboarding, saves a token, builds an activity recorded in started,
 * selects the search item in the bottom navigation, and keeps the nav host in host for later
 * navigation checks. Tests wait through idleUntil until the initial content has loaded before
 * typing, then poll the view model state and the list's children. stop() destroys every started
 * activity and stops the server.
 */
package eu.telmetix.shop.presentation.search

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct.ScanProductFragment
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class SearchFragmentTest {
    /**
     * The application under the test runner, whose appComponent supplies the onboarding navigator
     * and cart API used before each start.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit builds a new instance for each test, so every test gets its own server, stopped in
     * stop().
     */
    private val server = ShopServer.start()

    /** The activities each test starts, which end with it (or a later app-start test loses Compose frames). */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // Every controller is destroyed, in the order the tests started them.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Set by openSearchTab; a test that reads it without opening the tab gets
     * UninitializedPropertyAccessException.
     */
    private lateinit var host: NavHostFragment

    private fun openSearchTab(): SearchFragment {
        app.appComponent.onboardingNavigator.get().finish()
        // A fixed token string is saved here rather than one issued by the server.
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        // also(started::add) records the controller before setup() runs, so stop() destroys it
        // even if setup throws.
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the item switches the nav host to the search destination once the looper
        // idles.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.search
        shadowOf(Looper.getMainLooper()).idle()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The cast fails the test if anything other than SearchFragment is the primary fragment.
        return host.childFragmentManager.primaryNavigationFragment as SearchFragment
    }

    /** Searches [query] from the Search tab, comes back and empties the field: the history's rows are listed. */
    private fun searchAndComeBack(query: String): RecyclerView {
        val screen = openSearchTab()
        // Submitting before the initial content has loaded could let that load end later and
        // overwrite what the search produced.
        idleUntil { screen.viewModel.state.value?.content !is SearchViewState.ContentViewState.LoadingContentViewState }
        val input = screen.requireView().requireViewById<TextInputEditText>(R.id.textInputEditText)
        input.setText(query)
        // IME_ACTION_SEARCH submits the field as the keyboard's search key would; popBackStack
        // then returns from the screen it opened.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // The search fragment is looked up again after popping, and its view is read afresh, so no
        // view kept from before the search is used.
        val view = (host.childFragmentManager.primaryNavigationFragment as SearchFragment).requireView()
        // Emptying the field leaves typing, so the list shows the content that holds the history
        // tab.
        view.requireViewById<TextInputEditText>(R.id.textInputEditText).setText("")
        shadowOf(Looper.getMainLooper()).idle()
        return view.requireViewById(R.id.view_search_suggestions)
    }

    private fun idleUntil(done: () -> Boolean) {
        // Polls for at most 10 seconds and returns silently on timeout; unlike the product test,
        // no Compose frames are requested here.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun theSearchTabOpensTheSearchScreenShowingItsViewModelsHintForNoAccount() {
        val screen = openSearchTab()
        assertTrue(screen.requireView().isShown)
        val input = screen.requireView().requireViewById<TextInputEditText>(R.id.textInputEditText)
        // The hint arrives only once the view model's state reaches the view, so the test waits
        // for it.
        idleUntil { input.hint != null }
        assertEquals(app.getString(R.string.atom_search_input_hint), input.hint)
        // With nothing typed, the toolbar content is the cleared typing state.
        assertEquals(ToolbarState.ToolbarContent.Typing.TypingCleared, screen.viewModel.state.value?.toolbarViewState?.content)
    }

    @Test
    fun typingAQueryShowsTheServersSitemapSuggestions() {
        val screen = openSearchTab()
        // The initial content loads first; if it ended after the suggestions, it would replace them.
        idleUntil { screen.viewModel.state.value?.content !is SearchViewState.ContentViewState.LoadingContentViewState }
        val view = screen.requireView()
        view.requireViewById<TextInputEditText>(R.id.textInputEditText).setText("tv")
        val list = view.requireViewById<RecyclerView>(R.id.view_search_suggestions)
        // Until the suggestions come, the list shows the initial content's catalog groups.
        idleUntil { screen.viewModel.state.value?.content is SearchViewState.ContentViewState.SuggestionsContentViewState && list.childCount == 1 }
        assertEquals(1, list.childCount)
        // The single row is a ViewGroup whose first child is the TextView with the suggestion's
        // text.
        assertEquals("TV & Audio", ((list.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aQueryCutToOneLetterAsksForNoSuggestionsAndGivesBackTheCatalogGroups() {
        val screen = openSearchTab()
        idleUntil { screen.viewModel.state.value?.content !is SearchViewState.ContentViewState.LoadingContentViewState }
        val view = screen.requireView()
        val input = view.requireViewById<TextInputEditText>(R.id.textInputEditText)
        input.setText("tv")
        val list = view.requireViewById<RecyclerView>(R.id.view_search_suggestions)
        idleUntil { screen.viewModel.state.value?.content is SearchViewState.ContentViewState.SuggestionsContentViewState && list.childCount == 1 }

        input.setText("t")
        // Cutting to one letter leaves the suggestions state, and the wait ends once all three
        // catalog groups are back.
        idleUntil { catalogTitles(list).size >= 3 }
        assertFalse(screen.viewModel.state.value?.content is SearchViewState.ContentViewState.SuggestionsContentViewState)
        assertEquals(listOf("TV & Audio", "Kitchen", "Gift cards"), catalogTitles(list))
    }

    @Test
    fun aSearchedQueryStandsInTheHistoryAndATapSearchesItAgain() {
        val list = searchAndComeBack("lumo")
        idleUntil { historyRows(list).isNotEmpty() }
        // single() also checks that one search added exactly one history entry.
        val row = historyRows(list).single()
        assertEquals("lumo", row.requireViewById<TextView>(R.id.item_search_history_text).text.toString())
        // Tapping the row searches again, which opens QuerySearchResultFragment with the query as
        // its searchQuery argument.
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val results = host.childFragmentManager.primaryNavigationFragment as QuerySearchResultFragment
        assertEquals("lumo", results.requireArguments().getString("searchQuery"))
    }

    @Test
    fun aHistoryEntrysCrossRemovesIt() {
        val list = searchAndComeBack("lumo")
        idleUntil { historyRows(list).isNotEmpty() }
        // The cross inside the row removes only that entry.
        historyRows(list).single().requireViewById<View>(R.id.item_search_history_delete).performClick()
        idleUntil { historyRows(list).isEmpty() }
        assertEquals(0, historyRows(list).size)
    }

    @Test
    fun theHistorysDeleteAllEmptiesItAndShowsTheEmptyHistorysMessage() {
        val list = searchAndComeBack("lumo")
        idleUntil { historyRows(list).isNotEmpty() }
        historyTab(list)!!.requireViewById<View>(R.id.view_search_history_delete_all).performClick()
        // The wait needs both the rows gone and the empty-history view shown, since these can
        // update separately.
        idleUntil { historyRows(list).isEmpty() && historyTab(list)?.requireViewById<View>(R.id.view_empty_search_history)?.isShown == true }
        val tab = historyTab(list)!!
        // With the history empty, the delete-all action is no longer shown.
        assertFalse(tab.requireViewById<View>(R.id.view_search_history_delete_all).isShown)
        assertEquals(app.getString(R.string.empty_search_history_title), tab.requireViewById<TextView>(R.id.view_text_empty_title).text.toString())
    }

    /** The for-you tab's view in the Search tab's list, after the catalog groups. */
    private fun historyTab(list: RecyclerView): View? =
        (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<View>(R.id.view_search_history) != null }

    /** The rows of the for-you tab's history. */
    private fun historyRows(list: RecyclerView): List<View> {
        val rows = historyTab(list)?.findViewById<RecyclerView>(R.id.view_search_history) ?: return emptyList()
        // Only rows that are shown count; attached rows that are hidden are left out.
        return (0 until rows.childCount).map(rows::getChildAt).filter { it.isShown }
    }

    private fun catalogTitles(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.view_catalog_title)?.text?.toString() }

    @Test
    fun theToolbarsCancelEndsTheTypingAndGivesBackTheCatalogGroups() {
        val screen = openSearchTab()
        idleUntil { screen.viewModel.state.value?.content !is SearchViewState.ContentViewState.LoadingContentViewState }
        val view = screen.requireView()
        val input = view.requireViewById<TextInputEditText>(R.id.textInputEditText)
        val cancel = view.requireViewById<View>(R.id.view_search_toolbar_cancel)
        // Focusing the field starts typing, and the cancel word appears only then.
        input.requestFocus()
        idleUntil { cancel.isShown }
        assertTrue(cancel.isShown)
        // A word to tap, beside the field rather than over it.
        assertEquals("Cancel", (cancel as TextView).text.toString())
        // The word must have a width and begin at or past the input layout's right edge, so it
        // does not lie over the field.
        assertTrue(cancel.width > 0 && cancel.left >= view.requireViewById<View>(R.id.textInputLayout).right)
        input.setText("tv")
        val list = view.requireViewById<RecyclerView>(R.id.view_search_suggestions)
        idleUntil { screen.viewModel.state.value?.content is SearchViewState.ContentViewState.SuggestionsContentViewState && list.childCount == 1 }
        // Cancelling resets the toolbar to the cleared typing state, hides the word again and
        // brings back the three catalog groups.
        cancel.performClick()
        idleUntil { catalogTitles(list).size >= 3 }
        assertEquals(ToolbarState.ToolbarContent.Typing.TypingCleared, screen.viewModel.state.value?.toolbarViewState?.content)
        assertFalse(cancel.isShown)
        assertEquals(listOf("TV & Audio", "Kitchen", "Gift cards"), catalogTitles(list))
    }

    @Test
    fun theToolbarsQrIconOpensTheScanner() {
        // The camera permission is granted before the tab opens, so it is already held when the
        // scanner opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = openSearchTab()
        val qr = screen.requireView().requireViewById<View>(R.id.view_qr_icon)
        idleUntil { qr.isShown }
        // A size above zero shows that the icon was really laid out, not just marked visible.
        assertTrue(qr.width > 0 && qr.height > 0)
        qr.performClick()
        // The navigation can take several looper rounds, so the test polls until the scanner is
        // the primary fragment.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ScanProductFragment }
        assertEquals(R.id.scanProductFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aCatalogGroupOfTheSearchTabOpensItsCatalogDetail() {
        val screen = openSearchTab()
        val list = screen.requireView().requireViewById<RecyclerView>(R.id.view_search_suggestions)
        idleUntil { catalogTitles(list).size >= 3 }
        assertEquals(listOf("TV & Audio", "Kitchen", "Gift cards"), catalogTitles(list))
        // Tapping the first group opens CatalogDetailFragment with that group's id as its
        // categoryGroupId argument.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val detail = host.childFragmentManager.primaryNavigationFragment as CatalogDetailFragment
        assertEquals("tv-audio", detail.requireArguments().getString("categoryGroupId"))
    }
}
