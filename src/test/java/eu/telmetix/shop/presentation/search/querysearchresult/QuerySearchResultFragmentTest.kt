/*
 * Drives the app's Search tab end to end under Robolectric against a local ShopServer. Each test
 * starts MainActivity, switches to the search tab, submits a query through the keyboard's search
 * action and checks the result screen it lands on. The search helper is what every test calls
 * first. It also sets host, which the navigation checks read afterwards. The activities started
 * are recorded so that stop can tear them down, drain the main looper and stop the server after
 * each test.
 */
package eu.telmetix.shop.presentation.search.querysearchresult

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.search.catalog.CatalogFragment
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
class QuerySearchResultFragmentTest {
    /**
     * The application Robolectric created for this test. Its appComponent gives the onboarding
     * navigator and cart API that search sets up before the activity starts.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit builds a new instance for each test, so each test gets its own running server, and
     * stop shuts it down afterwards.
     */
    private val server = ShopServer.start()

    /**
     * Set by search, so a test that reads it before calling search fails with an uninitialized
     * property error.
     */
    private lateinit var host: NavHostFragment

    /** The activities each test starts, which end with it (or a later app-start test loses Compose frames). */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stop() {
        // Each started activity is driven through pause, stop and destroy. The looper is then
        // drained so the callbacks these post run before the server goes away.
        started.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Types [query] in the Search tab's field (after [beforeTyping]) and sends the keyboard's search action; answers the screen it lands on. */
    private fun search(query: String, beforeTyping: () -> Unit = {}): View {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        // The controller is added to started before setup runs, so it is torn down in stop even if
        // setup throws.
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the bottom bar item switches to the search tab. The looper has to be idled
        // before its fragment and view exist.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.search
        shadowOf(Looper.getMainLooper()).idle()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment here is the screen the search tab shows, and the query
        // field is looked up in its view.
        val input = host.childFragmentManager.primaryNavigationFragment!!.requireView().requireViewById<TextInputEditText>(R.id.textInputEditText)
        // beforeTyping runs after the screen is found but before the query is submitted, so a test
        // can change what the request will meet.
        beforeTyping()
        input.setText(query)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if submitting the query did not navigate to the result screen.
        return (host.childFragmentManager.primaryNavigationFragment as QuerySearchResultFragment).requireView()
    }

    /**
     * Polls done, advancing the main looper's clock by 50 ms each round and sleeping 10 ms of real
     * time so that work on other threads, such as the network call, can finish. After millis of
     * wall time it returns quietly and leaves the caller's assert to report the failure.
     */
    private fun idleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun searchingATypedQueryListsTheServersMatchingProductsWithTheirCount() {
        val screen = search("lumo")
        val list = screen.requireViewById<RecyclerView>(R.id.view_search_results)
        // The rows appear only after the server answers, so the test waits for four children
        // before reading them.
        idleUntil { list.childCount >= 4 }
        val names = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Lumo 55 inch 4K Television", "Lumo Soundbar 300", "Lumo 43 inch 4K Television", "Lumo 65 inch Frame Television"), names)
        // The count line is expected to read the same plural that the filter button uses for four
        // results.
        assertEquals(app.resources.getQuantityString(R.plurals.filter_overview_button, 4, "4"), screen.requireViewById<TextView>(R.id.view_search_results_count).text.toString())
        assertFalse(screen.requireViewById<View>(R.id.view_search_no_results).isShown)
        // The header's toolbar shows the query it searched.
        val header = screen.requireViewById<View>(R.id.view_search_toolbar_controller)
        assertEquals("lumo", header.requireViewById<TextInputEditText>(R.id.textInputEditText).text.toString())
    }

    @Test
    fun aTappedResultOpensItsProductPage() {
        val screen = search("lumo")
        val list = screen.requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { list.childCount >= 2 }
        // The row at index 1 is the second result, the soundbar in the first test's order, which
        // the assertions below expect to open as product 104.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the click the primary navigation fragment is the product page. Its arguments carry
        // where it was opened from and which product it shows.
        val product = host.childFragmentManager.primaryNavigationFragment!!
        assertEquals("SEARCH_RESULT", product.requireArguments().getString("source"))
        assertEquals("104", product.requireArguments().getString("productId"))
    }

    @Test
    fun theCatalogEffectOpensTheCatalog() {
        search("lumo")
        // Nothing in the tree sends the effect (the view model handles only Initialize): it is sent as its view model would.
        val results = host.childFragmentManager.primaryNavigationFragment as QuerySearchResultFragment
        // ViewModelProvider over the fragment answers the view model already stored for it, so the
        // effect reaches the fragment's own observer.
        ViewModelProvider(results)[QuerySearchResultViewModel::class.java].sendEvent(QuerySearchResultSideEffect.Navigation.ToCatalog)
        shadowOf(Looper.getMainLooper()).idle()
        // Both the nav controller's destination and the shown fragment are checked, so a
        // destination change without the fragment swap would fail.
        assertEquals(R.id.catalogFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CatalogFragment)
    }

    @Test
    fun aQueryThatFindsNothingShowsTheNoResultsStateWithTheQuery() {
        val screen = search("toaster")
        val title = screen.requireViewById<TextView>(R.id.view_text_empty_title)
        // The empty title is filled once the server's empty answer arrives, and the wait ends when
        // it is shown.
        idleUntil { title.isShown }
        assertTrue(screen.requireViewById<View>(R.id.view_search_no_results).isShown)
        assertEquals("toaster", title.text.toString())
        assertFalse(screen.requireViewById<View>(R.id.view_search_results).isShown)
    }

    @Test
    fun aSearchTheServerCannotAnswerShowsNeitherResultsNorTheNoResultsState() {
        // Both steps run inside beforeTyping, after the app has started and the search screen is
        // found but before the search is sent.
        val screen = search("lumo") {
            // The server stops answering at the address the app was given.
            server.stop()
            System.setProperty(ShopServer.PROPERTY, server.url)
        }
        // The failed call comes back at once (nothing listens at the address): a no-results state would show within this.
        val noResults = screen.requireViewById<View>(R.id.view_search_no_results)
        // This wait is expected to run the full 2 seconds. If the no-results state did show, the
        // wait would end early and the assert below would fail.
        idleUntil(2_000) { noResults.isShown }
        assertFalse(noResults.isShown)
        // Neither the list nor its count is expected to show either.
        assertFalse(screen.requireViewById<View>(R.id.view_search_results).isShown)
        assertFalse(screen.requireViewById<View>(R.id.view_search_results_count).isShown)
    }
}
