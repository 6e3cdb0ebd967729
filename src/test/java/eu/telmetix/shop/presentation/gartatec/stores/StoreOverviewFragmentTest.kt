/*
 * Robolectric tests of the stores overview against a local ShopServer whose store list the tests
 * expect to hold two stores. start() logs in and returns the activity with its nav host. The tests
 * reach the overview either by navigating to the "storesOverview" route or through the account
 * tab's stores sub menu, whose two sections open the overview and the in-the-store screen. The
 * overview is drawn with Compose, so nodes() walks its semantics tree and search() fires the
 * search field's SetText action as typing does. loadedStores() waits for content and returns the
 * store names in the order the state holds them.
 */
package eu.telmetix.shop.presentation.gartatec.stores

import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.gartatec.wiring.SettingsSection
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState.StoreOverviewContentState
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreFragment
import eu.telmetix.shop.presentation.gartatec.submenu.sections
import eu.telmetix.shop.presentation.gartatec.submenu.tap
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
class StoreOverviewFragmentTest {
    private val server = ShopServer.start()

    /**
     * Only the server is stopped here; the activities the tests build are left as they are.
     */
    @After
    fun stop() {
        server.stop()
    }

    private fun start(): Pair<MainActivity, NavHostFragment> {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        // The token is saved before the activity is built, so the app starts logged in.
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main to main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Polls for up to ten seconds until the state holds Content; if it never does, the cast below
     * fails. Every content state must also show the search bar.
     */
    private fun StoreOverviewFragment.loadedStores(): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value?.content !is StoreOverviewContentState.Content && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val content = viewModel.state.value?.content as StoreOverviewContentState.Content
        assertTrue(content.shouldShowSearchBar)
        return content.storeViewStates.map { it.name }
    }

    /** The account tab's stores sub menu, opened as its row's tap does; its sections, in order. */
    private fun openStoresSubMenu(main: MainActivity, host: NavHostFragment): GartaTecSubMenuFragment {
        // Selecting the account tab's item switches the nav host to the account tab once the
        // looper runs.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        (host.childFragmentManager.primaryNavigationFragment as GartaTecFragment).viewModel
            .onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.STORES, 5, 14))
        shadowOf(Looper.getMainLooper()).idle()
        val subMenu = host.childFragmentManager.primaryNavigationFragment as GartaTecSubMenuFragment
        // The stores sub menu must hold exactly these two sections, with ABOUT_STORE first.
        assertEquals(listOf(SettingsSection.ABOUT_STORE, SettingsSection.IN_STORE), subMenu.sections)
        return subMenu
    }

    /** The screen's drawn nodes, all of them. */
    private fun StoreOverviewFragment.nodes(): List<SemanticsNode> {
        // Idling first lets a recomposition from the last action finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The ComposeView's first child is the view that implements ViewRootForTest and so exposes
        // its semantics owner; the unmerged tree keeps every node with its own properties.
        val root = ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // Starts with the root as one level and builds each next level from all children of the
        // current one, stopping at the first empty level; flatten then gives every node
        // breadth-first, so a root with two children, each with one child, gives root, both
        // children, then both grandchildren.
        return generateSequence(listOf(root)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
    }

    /** Types [text] into the search bar, as the keyboard's input does. */
    private fun StoreOverviewFragment.search(text: String) {
        // single() needs exactly one node with SetText, the search field; the action's Boolean
        // result is ignored.
        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSearchBarPutsTheStoreWithTheTypedNameFirstAndSaysWhenNoStoreHasIt() {
        val (_, host) = start()
        // Navigating to the route directly skips the account tab and its sub menu.
        host.navController.navigate("storesOverview")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as StoreOverviewFragment
        assertEquals(listOf("Telmetix Utrecht", "Telmetix Rotterdam XXL"), screen.loadedStores())

        // Typed in lower case, the full name still moves its store to the front, and the not-found
        // text must not be drawn.
        screen.search("telmetix rotterdam xxl")
        assertEquals(listOf("Telmetix Rotterdam XXL", "Telmetix Utrecht"), screen.loadedStores())
        val notFound = screen.requireContext().getString(R.string.stores_search_bar_error)
        assertTrue(screen.nodes().none { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == notFound } == true })

        // No loaded store has this text in its name, so the search bar keeps the typed text and
        // the not-found text is drawn.
        screen.search("Amsterdam")
        assertEquals("Amsterdam", screen.viewModel.state.value!!.storesSearchBarViewState.searchText)
        assertTrue(screen.nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == notFound } == true })

        // Clearing the search shows the stores as they were loaded again.
        screen.search("")
        assertEquals(listOf("Telmetix Utrecht", "Telmetix Rotterdam XXL"), screen.loadedStores())
    }

    @Test
    fun theAccountTabsOurStoresOpensTheStoresOverview() {
        val (main, host) = start()
        openStoresSubMenu(main, host).tap(SettingsSection.ABOUT_STORE)
        shadowOf(Looper.getMainLooper()).idle()

        // ABOUT_STORE must lead to the storeOverviewFragment destination, which shows the same two
        // stores.
        assertEquals(R.id.storeOverviewFragment, host.navController.currentDestination?.id)
        val screen = host.childFragmentManager.primaryNavigationFragment as StoreOverviewFragment
        assertEquals(listOf("Telmetix Utrecht", "Telmetix Rotterdam XXL"), screen.loadedStores())
    }

    @Test
    fun theAccountTabsInStoreOpensTheInTheStoreScreen() {
        val (main, host) = start()
        openStoresSubMenu(main, host).tap(SettingsSection.IN_STORE)
        shadowOf(Looper.getMainLooper()).idle()

        val screen = host.childFragmentManager.primaryNavigationFragment!!
        // An exact class check, so a subclass of InTheStoreFragment would fail it.
        assertEquals(InTheStoreFragment::class.java, screen::class.java)
        // The screen is built with views, so its toolbar title is read from a TextView.
        val title = screen.requireView().requireViewById<TextView>(R.id.view_toolbar_title)
        assertEquals(main.getString(R.string.in_the_store_toolbar_title), title.text.toString())
    }
}
