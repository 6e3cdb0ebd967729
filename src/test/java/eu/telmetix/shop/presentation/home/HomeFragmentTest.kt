/*
 * Starts the real MainActivity under Robolectric, with onboarding finished and a token saved, and
 * checks the home screen through its live views. The tests cover the search field opening the
 * search screen, cards titled from the server's category groups, content surviving a recreation,
 * and category cards navigating. Views are found by recursive searches of the fragment's view
 * tree. idleUntil pumps the main looper until the awaited state appears, and navigation is read
 * from the nav host's primary navigation fragment.
 */
package eu.telmetix.shop.presentation.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment
import eu.telmetix.shop.presentation.search.SearchFragment
import eu.telmetix.shop.presentation.search.catalog.CatalogFragment
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState.ToolbarContent.Typing.TypingStarted
import java.time.Duration
import android.widget.TextView
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
class HomeFragmentTest {
    /**
     * A new instance, and so a new server, is created for each test method; stop() shuts it down.
     */
    private val server = ShopServer.start()

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Polls for up to 10 seconds, advancing the main looper 50 ms of fake time per round with a 10
     * ms real sleep. It returns silently on timeout, leaving the failure to the caller's
     * assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Returns the first HomeToolbarView found depth-first, or null if the subtree has none.
     */
    private fun View.toolbar(): HomeToolbarView? = this as? HomeToolbarView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).toolbar() } }

    @Test
    fun tappingTheSearchFieldOpensTheSearchScreenWithItsBarFocused() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        // This token is a fixed string, not one issued by the server. This test only checks
        // navigation to search and focus.
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        idleUntil { home.requireView().toolbar() != null }

        // The test treats the toolbar's first child as the search field.
        home.requireView().toolbar()!!.getChildAt(0).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchFragment }

        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        assertTrue(search.requireView().isShown)
        // The search bar's TypingStarted state is reached asynchronously after the screen opens,
        // so it is polled before the assertion.
        idleUntil { search.viewModel.state.value?.toolbarViewState?.content == TypingStarted }
        assertEquals(TypingStarted, search.viewModel.state.value?.toolbarViewState?.content)
    }

    @Test
    fun theHomeShowsTheServersCategoryGroupsAsCards() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment

        // Collects every EmphasisedCard in depth-first order. Recursion stops at a card, so cards
        // nested inside a card are not collected.
        fun View.cards(): List<EmphasisedCard> = (this as? EmphasisedCard)?.let { listOf(it) }
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).cards() } }.orEmpty()
        // Waits for exactly three cards; the titles are then compared in that same order.
        idleUntil { home.requireView().cards().size == 3 }
        val titles = home.requireView().cards().map { it.requireViewById<TextView>(R.id.view_title_in_the_emphasised_card).text.toString() }
        assertEquals(listOf("TV & Audio", "Kitchen", "Gift cards"), titles)
    }

    @Test
    fun aRecreatedHomeKeepsItsLoadedContent() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up again through the controller on each call, because recreate() replaces the
        // activity and its fragments.
        fun home() = (controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // The provider returns the view model already held in the fragment's store. The result is
        // null while content is loading or in any state other than Content.
        fun content() = ViewModelProvider(home())[HomeViewModel::class.java].state.value.contentState as? HomeBlockState.ContentState.Content
        idleUntil { content() != null }
        val sections = content()!!.homeScreenOrder

        // A configuration change: the view model survives, and so does what it loaded, not reset or loaded again.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame checks identity, so a list that is equal but was loaded again would fail.
        assertSame(sections, content()?.homeScreenOrder)
    }

    @Test
    fun aCategoryCardOpensItsCatalogDetailAndTheBrowseLinkTheCatalog() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment

        fun View.cardsView(): CategoryCardsView? = this as? CategoryCardsView
            ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).cardsView() } }
        // More than two children are needed because the child at index 2 is clicked; the server's
        // group behind it is expected to be kitchen.
        idleUntil { (home.requireView().cardsView()?.childCount ?: 0) > 2 }
        val cards = home.requireView().cardsView()!!
        cards.getChildAt(2).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CatalogDetailFragment }
        val detail = host.childFragmentManager.primaryNavigationFragment as CatalogDetailFragment
        assertEquals("kitchen", detail.requireArguments().getString("categoryGroupId"))

        // After popping back, the home fragment and its cards view are looked up again, because
        // the earlier references may belong to a replaced view.
        host.navController.popBackStack()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        val browse = (host.childFragmentManager.primaryNavigationFragment as HomeFragment).requireView().cardsView()!!
        // The last child of the cards view is the browse link, which is expected to open the
        // catalog.
        browse.getChildAt(browse.childCount - 1).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CatalogFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CatalogFragment)
        // The activity is finished so it does not stay alive after the test.
        main.finish()
    }
}
