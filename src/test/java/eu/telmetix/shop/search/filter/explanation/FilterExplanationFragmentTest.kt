/*
 * Drives the whole app under Robolectric against a local shop server to check the filter
 * explanation screen: opening it from the brand facet, its content, going back, rebinding its
 * rows, a failed load and a facet without an icon. `brandFacet` walks from app start through a
 * search to the filter screen, and `brandExplanation` builds on it by opening the explanation.
 * Navigation and loads finish on the main looper, so steps idle it or poll with `idleUntil` until
 * the awaited state appears. `stop` tears down every started activity and the server after each
 * test.
 */
package eu.telmetix.shop.search.filter.explanation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.orders.cancel.CancelOrderDialogFragment
import app.search.filter.SearchResultViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment
import eu.telmetix.shop.search.filter.FilterFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class FilterExplanationFragmentTest {
    /**
     * The test app's component supplies the onboarding navigator and cart API that `brandFacet`
     * prepares before the activity starts.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Started when the test instance is built; JUnit 4 builds one instance per test, so each test
     * gets its own server, which `stop` ends.
     */
    private val server = ShopServer.start()
    /**
     * Every activity controller built here, so `stop` can take each one through its lifecycle to
     * destroy.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()
    /**
     * Set by `brandFacet`; any test that reads it must call that first.
     */
    private lateinit var host: NavHostFragment

    @After
    fun stop() {
        // Pause, stop and destroy run in lifecycle order; idling afterwards runs any teardown they
        // posted before the server goes away.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Searches [query] from the Search tab and opens its results' filter screen; answers the brand facet's row. */
    private fun brandFacet(query: String): View {
        // Both are set before the activity is built, so they are already in place when it starts.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Switching to the Search tab navigates asynchronously, hence the idle before reading the
        // new destination.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.search
        shadowOf(Looper.getMainLooper()).idle()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the current destination, here the search screen
        // holding the query field.
        val input = host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<TextInputEditText>(R.id.textInputEditText)
        input.setText(query)
        // The IME search action submits the query as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        val results = (host.childFragmentManager.primaryNavigationFragment as QuerySearchResultFragment).requireView()
        // Scoping the provider to the activity yields the activity's own instance, whose results
        // fill once the server answers.
        val cached = ViewModelProvider(main)[SearchResultViewModel::class.java]
        idleUntil { cached.resultsById.isNotEmpty() }
        // The filter button is drawn by Compose, so it is tapped through its semantics rather than
        // `performClick`.
        click(results.requireViewById(R.id.sticky_filter_button))
        shadowOf(Looper.getMainLooper()).idle()
        val content = (host.childFragmentManager.primaryNavigationFragment as FilterFragment).requireView()
            .requireViewById<RecyclerView>(R.id.view_filter_content)
        // Three rows means the facets have loaded; row 1 must be the brand facet, which the `also`
        // asserts before returning it.
        idleUntil { content.childCount == 3 }
        return content.getChildAt(1).also { assertEquals("Brand", it.requireViewById<TextView>(R.id.view_facet_title).text.toString()) }
    }

    /** Opens the explanation of the televisions' brand facet; answers its screen once its blocks show. */
    private fun brandExplanation(): View {
        // "o" finds televisions, whose brand the server explains.
        val explanation = brandFacet("o").requireViewById<View>(R.id.view_explanation)
        // The icon must be visible before the tap, so a hidden icon fails here rather than later.
        assertTrue(explanation.isShown)
        explanation.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is FilterExplanationFragment }
        val screen = (host.childFragmentManager.primaryNavigationFragment as FilterExplanationFragment).requireView()
        // Waits for at least three shown texts, the number the content test expects.
        idleUntil { texts(screen.requireViewById(R.id.view_filter_explanation_content)).size >= 3 }
        return screen
    }

    @Test
    fun aFacetsExplanationOpensWithTheServersArticle() {
        val screen = brandExplanation()
        // A lambda, so each call reads the list as it is at that moment.
        val texts = { texts(screen.requireViewById(R.id.view_filter_explanation_content)) }
        assertEquals(
            listOf(
                "Every television brand has its own picture processing and smart TV system.",
                "Picture processing",
                "Lumo's processor upscales HD sources to 4K and smooths fast motion.",
            ),
            texts(),
        )
        // The toolbar's first shown text is the facet's name.
        assertEquals("Brand", texts(screen.requireViewById(R.id.view_filter_explanations_toolbar)).first())

        // The toolbar's cross goes back to the filters.
        screen.requireViewById<View>(R.id.view_filter_explanations_toolbar).requireViewById<View>(R.id.view_toolbar_icon).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is FilterFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is FilterFragment)
    }

    @Test
    fun theBlocksRowBoundAgainKeepsOneGapBetweenItsBlocks() {
        val content = brandExplanation().requireViewById<RecyclerView>(R.id.view_filter_explanation_content)
        // The row is bound again in the same view, as a state rendered again binds it.
        content.adapter!!.notifyItemChanged(0, "rendered again")
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one decoration shows that binding again does not add another on top of the
        // first.
        assertEquals(1, content.getChildAt(0).requireViewById<RecyclerView>(R.id.view_filter_explanation_item_content).itemDecorationCount)
    }

    @Test
    fun anExplanationWithoutContentTellsOfTheErrorAndGoesBack() {
        val explanation = brandFacet("o").requireViewById<View>(R.id.view_explanation)
        // The server's article has no blocks left: the load fails, as an empty explanation does.
        server.data.table("propertyExplanations").single()["blocks"] = emptyList<Any>()
        explanation.performClick()
        val dialogs = host.requireActivity().supportFragmentManager
        // Waits for both effects together: the error dialog shown under its tag and navigation
        // back to the filters.
        idleUntil { dialogs.findFragmentByTag("DIALOG_TAG") is CancelOrderDialogFragment && host.childFragmentManager.primaryNavigationFragment is FilterFragment }
        assertTrue(dialogs.findFragmentByTag("DIALOG_TAG") is CancelOrderDialogFragment)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is FilterFragment)
    }

    @Test
    fun aFacetWithoutAnExplanationShowsNoExplanationIcon() {
        // "velo" finds only headphones, whose brand the server doesn't explain.
        assertFalse(brandFacet("velo").requireViewById<View>(R.id.view_explanation).isShown)
    }

    /** The shown, non-empty texts under [view], in drawing order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the one clickable node that the compose view [view] draws. */
    private fun click(view: View) {
        val root = composeRoot(view)!!.semanticsOwner.rootSemanticsNode
        all(root).single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Pre-order: each node before its children, children in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Depth-first, returning the first Compose root found among the children in order, or null
     * when the tree has none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Polls for up to 10 seconds of real time, each round advancing the looper 50 ms and sleeping
     * 10 ms so server threads can progress; on timeout it returns quietly and the caller's
     * assertions fail instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }
}
