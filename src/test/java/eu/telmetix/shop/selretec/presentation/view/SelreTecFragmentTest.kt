/*
 * Drives the article screen end to end under Robolectric. Each test starts the main activity on
 * its home with a local shop server's token, opens an advice path through the home's deep-link
 * navigator or the nav graph, and polls until the article's content appears. The screen mixes
 * Compose and classic views, so there are two ways to check it: semantics nodes under the first
 * compose root for the list, and a walk over TextViews for blocks drawn as views. Taps either run
 * a node's OnClick action or click a view, and listeners on the NavController record which page a
 * link opened.
 */
package eu.telmetix.shop.selretec.presentation.view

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
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.error.HomeNavigator
import errors.ErrorPresenter
import eu.telmetix.designsystem.atoms.button.ButtonAtom
import eu.telmetix.shop.R
import eu.telmetix.shop.common.presentation.VideoActivity
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer

/** The article screen: an advice page's link opens its article, with its title and its text-and-image blocks, whose links open their pages. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class SelreTecFragmentTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and
     * stop() shuts it down.
     */
    private val server = ShopServer.start()
    /**
     * Only startOnHome sets this, so every test must call it first; stop() reads it and would
     * throw for an uninitialised lateinit if it was never set.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** As in ProductFragmentTest: a frame or dispatcher callback dropped by the previous test would stall every recomposition. */
    @Before
    fun resumeFrames() {
        // Clears the choreographer's private frame-scheduled flag so that posting the empty
        // callback schedules a frame again.
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // The Compose main dispatcher is taken from the context under the interceptor key and cast
        // to its concrete class, so its private fields can be reached.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // If the dispatcher still counts a frame or trampoline dispatch as pending, its own
        // callback is posted again so the pending work runs; if neither flag is set, nothing is
        // posted.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // The activity is torn down and the looper drained before the server stops, so tasks
        // queued during teardown run while the server is still up.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Looked up on every access from the live activity; the cast fails if the nav host fragment is
     * missing.
     */
    private val host get() = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * Onboarding is marked finished and the server's token stored before the activity is built, so
     * the app opens straight on its home; the looper is drained so the home fragment is primary
     * before a test reads it.
     */
    private fun startOnHome() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls for up to ten seconds. Each round advances the main looper's clock by 50 ms and sleeps
     * 10 ms of real time so work on other threads, such as server replies, can land; after the
     * deadline the assertion fails the test with the given label.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Null until the primary navigation fragment is a SelreTecFragment with a view, so pollers
     * keep waiting instead of failing.
     */
    private fun screenView(): View? = (host.childFragmentManager.primaryNavigationFragment as? SelreTecFragment)?.view

    /**
     * Depth-first search that returns the first view acting as a compose root, or null while none
     * exists.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Flattens the semantics tree in pre-order, root first.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * True only when some node's Text list holds exactly this string; a missing screen or compose
     * root yields false instead of throwing, which suits polling.
     */
    private fun shows(text: String) = screenView()?.let(::composeRoot)?.let { root ->
        allNodes(root.semanticsOwner.rootSemanticsNode).any { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }
    } == true

    private fun nodes(): List<SemanticsNode> =
        screenView()?.let(::composeRoot)?.let { allNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()

    /**
     * First node in tree order whose text matches exactly, or null, which tap turns into an
     * exception.
     */
    private fun nodeWithText(text: String) =
        nodes().firstOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }

    /** Scrolls the article's list to its last block (the list composes only the blocks in view). */
    private fun scrollToLastBlock() {
        // The list is the first node that offers ScrollToIndex; its last index is the row count
        // minus one, so a list of 7 rows scrolls to index 6.
        val list = nodes().first { SemanticsActions.ScrollToIndex in it.config }
        scrollToRow(list.config[SemanticsProperties.CollectionInfo].rowCount - 1)
    }

    /** Scrolls the article's list to a row: the title is row 0, the article's first block row 1. */
    private fun scrollToRow(index: Int) {
        val list = nodes().first { SemanticsActions.ScrollToIndex in it.config }
        // Runs the list's own scroll action, then drains the looper so the rows now in view are
        // composed before callers look for them.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tap(text: String) {
        // Throws if no node shows the text or if the matching node has no click action of its own.
        nodeWithText(text)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Collects every TextView below a view, depth first; blocks drawn as classic views are checked
     * this way rather than through semantics.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * isShown requires the view and every ancestor to be visible and attached, so text in hidden
     * views does not count.
     */
    private fun showsInBlock(text: String) = screenView()?.let(::textViews).orEmpty().any { it.isShown && it.text.toString() == text }

    /**
     * Opens a link as the home screen would, with the home fragment as host and an error presenter
     * whose retry does nothing; the URL is the server's address followed by the path.
     */
    private fun openAdvicePage(path: String) {
        val home = host.childFragmentManager.primaryNavigationFragment!!
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openDeepLink("${server.url}$path")
    }

    @Test
    fun anAdvicePagesLinkOpensItsArticleWithItsTitleAndText() {
        startOnHome()
        val home = host.childFragmentManager.primaryNavigationFragment!!
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit })
            .openDeepLink("${server.url}/advice/which-4k-television")

        waitFor("the article's title") { shows("Which 4K television suits you?") }
        waitFor("the article's text") {
            showsInBlock("Screen size") && showsInBlock("Sit about one and a half times the screen's diagonal away from a 4K television.")
        }
        // The article takes the deeplink screen's place: it is the current destination, and no
        // deeplink entry remains on the back stack.
        assertTrue(host.navController.currentDestination?.id == R.id.selreTecFragment)
        assertNull(host.navController.currentBackStack.value.firstOrNull { it.destination.id == R.id.deeplinkFragment })

        // The second column's call to action, a link to the TV & Audio page, opens that page as the deeplink screen does.
        val opened = mutableListOf<String?>()
        // The NavController calls a new listener at once with the current destination, which is
        // the article and so adds nothing; only later navigations to the web view add their title
        // argument.
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.webViewFragment) opened += arguments?.getString("title")
        }
        // The label is a TextView inside the button; the click goes to the nearest ButtonAtom
        // found by walking up the parents, starting from the label itself.
        val button: View = textViews(screenView()!!).first { it.isShown && it.text.toString() == "All televisions" }
        generateSequence(button) { it.parent as? View }.first { it is ButtonAtom }.performClick()
        waitFor("the linked page") { opened.isNotEmpty() }
        // single() also checks that exactly one web page was opened.
        assertEquals("TV & Audio", opened.single())
    }

    @Test
    fun anArticlesFaqOpensTheAnswerOfATappedQuestion() {
        startOnHome()
        openAdvicePage("/advice/which-4k-television")
        waitFor("the article's title") { shows("Which 4K television suits you?") }

        // The FAQ is the article's last block, and the list composes it only once it is scrolled
        // into view.
        scrollToLastBlock()
        waitFor("the FAQ") { shows("Questions about 4K televisions") && shows("Is 8K worth it?") }
        val answer = "Hardly any films or broadcasts are made in 8K yet; a good 4K television shows more for its price."
        // Answers start collapsed.
        assertFalse(shows(answer))

        tap("Is 8K worth it?")
        waitFor("the answer") { shows(answer) }
        // A tap opens only that question's answer, and another question's answer stays hidden.
        assertFalse(shows("Only for 4K at 120 Hz, as game consoles send it; films and series play at 60 Hz over any HDMI 2.0 cable."))
    }

    @Test
    fun anArticlesHeaderShowsItsTitleIntroductionImageAuthorAndDate() {
        startOnHome()
        openAdvicePage("/advice/choosing-a-soundbar")
        waitFor("the article's title") { shows("Choosing a soundbar") }

        // The header is drawn with classic views, so its texts are checked through the TextView
        // walk.
        waitFor("the header") {
            showsInBlock("Better sound from your television") &&
                showsInBlock("A soundbar under the screen gives voices and films the sound that a thin television's speakers lack.")
        }
        assertTrue(showsInBlock("Written by Telmetix advice team"))
        assertTrue(showsInBlock("2026-10-14"))
        // findViewById returns the first view with this id, so the check applies to that first
        // image view.
        assertTrue(screenView()!!.findViewById<View>(R.id.image_view)!!.isShown)
    }

    @Test
    fun anArticlesIntroductionShowsItsText() {
        startOnHome()
        openAdvicePage("/advice/choosing-a-soundbar")
        waitFor("the article's title") { shows("Choosing a soundbar") }

        // Row 2 is the article's second block, because row 0 is the title.
        scrollToRow(2)
        waitFor("the introduction") { shows("A soundbar sits under the television and plays its sound through one slim speaker.") }
    }

    @Test
    fun anArticlesTextAndVideoShowsItsTextAndATapOnTheVideoPlaysIt() {
        startOnHome()
        openAdvicePage("/advice/choosing-a-soundbar")
        waitFor("the article's title") { shows("Choosing a soundbar") }

        // Row 3 is the article's third block, the text-and-video one.
        scrollToRow(3)
        waitFor("the text and video") {
            showsInBlock("Setting up your soundbar") &&
                showsInBlock("Connect the soundbar to the television's HDMI eARC port and the television's remote controls its volume.")
        }
        assertTrue(showsInBlock("All soundbars"))

        // Tapping the video's placeholder starts an activity rather than navigating; Robolectric
        // records the started intent, and its extra must name the video.
        screenView()!!.findViewById<View>(R.id.click_place_holder)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, started.component?.className)
        assertEquals("soundbar-setup-video", started.getStringExtra("VIDEO_ID"))
    }

    @Test
    fun aTappedBrandOfTheBrandBarOpensItsPage() {
        startOnHome()
        openAdvicePage("/advice/choosing-a-soundbar")
        waitFor("the article's title") { shows("Choosing a soundbar") }

        scrollToLastBlock()
        // The bar's chips: the brands with a logo (the one without is left out).
        waitFor("the brand bar") { nodes().count { SemanticsActions.OnClick in it.config } == 2 }

        // The second chip, the Samsung logo, opens its page (4K televisions) as the deeplink screen does.
        val opened = mutableListOf<String?>()
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.webViewFragment) opened += arguments?.getString("title")
        }
        // Sorting by the left edge makes index 1 the second chip from the left, whatever their
        // order in the tree.
        nodes().filter { SemanticsActions.OnClick in it.config }.sortedBy { it.boundsInRoot.left }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the brand's page") { opened.isNotEmpty() }
        assertEquals("4K televisions", opened.single())
    }

    @Test
    fun aTappedPillOfAPillsBlockOpensItsPage() {
        startOnHome()
        openAdvicePage("/advice/which-4k-television")
        waitFor("the article's title") { shows("Which 4K television suits you?") }

        // The pills block follows the two text-and-image columns; its entrance without a link is no pill.
        scrollToRow(3)
        // The block's heading and both linked pills must be composed before the negative check
        // below means anything.
        waitFor("the pills") { shows("Straight to") && shows("4K televisions") && shows("Soundbars") }
        assertFalse(shows("An entrance without a link is no pill."))

        val opened = mutableListOf<String?>()
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.webViewFragment) opened += arguments?.getString("title")
        }
        tap("Soundbars")
        waitFor("the pill's page") { opened.isNotEmpty() }
        assertEquals("Soundbars", opened.single())
    }

    @Test
    fun aTappedEntranceOfADetailedVisualEntrancesBlockOpensItsPage() {
        startOnHome()
        openAdvicePage("/advice/which-4k-television")
        waitFor("the article's title") { shows("Which 4K television suits you?") }

        // The entrances follow the pills: the block's title, the entrance with its description, and the view-all link.
        scrollToRow(4)
        waitFor("the entrances") {
            shows("Complete your home cinema") && shows("Watch late at night without waking the house.") && shows("All of TV & Audio")
        }

        val opened = mutableListOf<String?>()
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.webViewFragment) opened += arguments?.getString("title")
        }
        // The description's own node must carry the click action or tap throws; the page opened is
        // titled by the entrance's link, not by the text tapped.
        tap("Watch late at night without waking the house.")
        waitFor("the entrance's page") { opened.isNotEmpty() }
        assertEquals("Headphones", opened.single())
    }

    @Test
    fun aTappedProductOfAProductRowOpensItsPage() {
        startOnHome()
        openAdvicePage("/advice/which-4k-television")
        waitFor("the article's title") { shows("Which 4K television suits you?") }

        // The product row follows the entrances; the row hides its product out of stock (the soundbar).
        scrollToRow(5)
        waitFor("the product row") {
            shows("Popular with a 4K television") && shows("Lumo 55 inch 4K Television") && shows("Velo Wireless Headphones")
        }
        // The out-of-stock product is absent even though the row has been composed.
        assertFalse(shows("Lumo Soundbar 300"))

        val opened = mutableListOf<String?>()
        // Product links go to the product screen, which receives the id as a string argument.
        host.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == R.id.productFragment) opened += arguments?.getString("productId")
        }
        tap("Lumo 55 inch 4K Television")
        waitFor("the product's page") { opened.isNotEmpty() }
        assertEquals("103", opened.single())
    }

    @Test
    fun aTappedEnergyLabelOfAProductRowShowsItsImage() {
        startOnHome()
        openAdvicePage("/advice/which-4k-television")
        waitFor("the article's title") { shows("Which 4K television suits you?") }
        scrollToRow(5)
        waitFor("the product row") { shows("Lumo 55 inch 4K Television") }

        // The energy label is the clickable image inside the television's card.
        val card = nodeWithText("Lumo 55 inch 4K Television")!!
        // The label is found by position: it is a clickable node other than the card whose bounds'
        // centre lies inside the card's bounds.
        val label = nodes().first {
            SemanticsActions.OnClick in it.config && it.id != card.id && card.boundsInRoot.contains(it.boundsInRoot.center)
        }
        label.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The overlay is a navigation destination, so its image URL is read from the current
        // entry's arguments.
        waitFor("the image overlay") { host.navController.currentDestination?.id == R.id.imageOverlay }
        val imageUrl = host.navController.currentBackStackEntry?.arguments?.getString("imageUrl")
        // Only the end of the URL is checked, because its host comes from the server.
        assertTrue(imageUrl, imageUrl!!.endsWith("/images/energy-label-103.png"))
    }

    @Test
    fun aPathWithNoArticleShowsTheErrorNotice() {
        startOnHome()
        // Navigates straight into the article graph with a path that has no article, skipping the
        // deep-link step.
        host.navController.navigate(R.id.selreTecGraph, bundleOf("sitemapNodePath" to "/tv-audio"))

        // The notice text is read from the app's string resource, so the check follows its current
        // wording.
        waitFor("the error notice") { shows(controller.get().getString(R.string.error_notice)) }
        assertFalse(showsInBlock("Screen size"))
    }
}
