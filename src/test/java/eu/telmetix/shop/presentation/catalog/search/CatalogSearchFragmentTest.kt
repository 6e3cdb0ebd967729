/*
 * Checks that catalog search results open from two places. One is a product type picked on a
 * catalog detail page. The other is a category-page suggestion in the Search tab, and an empty
 * category page there shows the no-results state with its path. Each test builds a signed-in
 * MainActivity and records its controller, so stop() tears it down before the server stops.
 * Asynchronous loads are awaited with idleUntil. Compose toolbars are checked through semantics
 * nodes taken from the first ViewRootForTest found under the toolbar view.
 */
package eu.telmetix.shop.presentation.catalog.search

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment
import eu.telmetix.shop.presentation.search.SearchFragment
import eu.telmetix.shop.presentation.search.SearchViewState
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class CatalogSearchFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()

    /** The activities each test starts, which end with it (or a later app-start test loses Compose frames). */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // Each controller is driven through pause, stop and destroy. The looper is then idled so
        // teardown work runs before the server is stopped.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Returns quietly at the deadline, so a condition that never holds shows up as a failing
     * assertion afterwards rather than as a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // idleFor moves the main looper's clock forward and runs due tasks. The real sleep
            // gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun aCatalogGroupsProductTypeOpensItsCatalogSearchResults() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        // also(started::add) records the controller before setup() runs.
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment!!
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openCatalogDetail("tv-audio")
        shadowOf(Looper.getMainLooper()).idle()
        val rows = ((host.childFragmentManager.primaryNavigationFragment as CatalogDetailFragment).requireView() as ScrollView).getChildAt(0) as LinearLayout
        // Waits for the rows. single() then requires exactly one row whose text is Soundbars.
        idleUntil { rows.childCount > 0 }
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.single { it.text == "Soundbars" }.performClick()
        // Navigation after the click is not immediate, hence the wait for CatalogSearchFragment.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CatalogSearchFragment }

        val screen = (host.childFragmentManager.primaryNavigationFragment as CatalogSearchFragment).requireView()
        val list = screen.requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { list.childCount > 0 }
        assertEquals(listOf("Lumo Soundbar 300"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        // The count label must match the plural resource for quantity 1, formatted with "1", which
        // agrees with the single result row.
        assertEquals(app.resources.getQuantityString(R.plurals.filter_overview_button, 1, "1"), screen.requireViewById<TextView>(R.id.view_search_results_count).text.toString())
        // The header's top bar shows the view model's title; its back goes back to the catalog group.
        shadowOf(Looper.getMainLooper()).idle()
        // The toolbar holds Compose content. composeRoot returns the first root beneath it, and !!
        // fails if there is none.
        val nodes = allNodes(composeRoot(screen.requireViewById(R.id.view_catalog_search_toolbar))!!.semanticsOwner.rootSemanticsNode)
        assertTrue(nodes.flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }.contains("Soundbars"))
        // The back node is found by its test tag and its OnClick action is invoked directly.
        // single() requires exactly one such node.
        nodes.single { it.config.getOrElse(SemanticsProperties.TestTag) { "" } == "searchTopBarBack" }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CatalogDetailFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CatalogDetailFragment)
    }

    /**
     * Depth-first search for the first Compose root; the sequence stops the walk as soon as one is
     * found.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /** Types [query] in the Search tab and taps its first suggestion, a category page: answers the catalog search it opens. */
    private fun openFirstSuggestion(query: String): View {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Switches to the Search tab as a tap on the bottom navigation would.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.search
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        // The initial content loads first; if it ended after the suggestions, it would replace them.
        idleUntil { search.viewModel.state.value?.content !is SearchViewState.ContentViewState.LoadingContentViewState }
        // The query is set only after the initial content has settled. The suggestions are awaited
        // after this.
        search.requireView().requireViewById<TextInputEditText>(R.id.textInputEditText).setText(query)
        val suggestions = search.requireView().requireViewById<RecyclerView>(R.id.view_search_suggestions)
        // Until the suggestions come, the list shows the initial content's rows.
        idleUntil { suggestions.childCount > 0 && suggestions.getChildAt(0).findViewById<android.view.View>(R.id.view_catalog_title) == null }
        // The first suggestion row is opened; each caller expects it to be a category page for its
        // query.
        suggestions.getChildAt(0).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CatalogSearchFragment }
        return (host.childFragmentManager.primaryNavigationFragment as CatalogSearchFragment).requireView()
    }

    @Test
    fun aSearchSuggestionForACategoryPageOpensItsCatalogSearchResults() {
        // The audio suggestion's category page must list these five products, in this order.
        val list = openFirstSuggestion("audio").requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { list.childCount > 0 }
        assertEquals(
            listOf("Lumo 55 inch 4K Television", "Lumo Soundbar 300", "Velo Wireless Headphones", "Lumo 43 inch 4K Television", "Lumo 65 inch Frame Television"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() },
        )
    }

    @Test
    fun aCategoryPageWithNoProductsShowsTheNoResultsStateWithItsPath() {
        // The query gift leads to a category page without products.
        val screen = openFirstSuggestion("gift")
        val title = screen.requireViewById<TextView>(R.id.view_text_empty_title)
        // The empty-state title becomes visible only once the search has finished, so it is
        // awaited before the checks.
        idleUntil { title.isShown }
        assertTrue(screen.requireViewById<View>(R.id.view_search_no_results).isShown)
        // The empty state's title shows the category page's path.
        assertEquals("/gift-cards", title.text.toString())
        assertFalse(screen.requireViewById<View>(R.id.view_search_results).isShown)
    }
}
