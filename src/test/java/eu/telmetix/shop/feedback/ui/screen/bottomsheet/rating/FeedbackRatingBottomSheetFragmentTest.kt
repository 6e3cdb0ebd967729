/*
 * Runs FeedbackRatingBottomSheetFragment inside MainActivity against a ShopServer in four tests:
 * opened from catalog search with the rating flag on, not opened with it off, left open with an
 * error when the server is stopped, and opened from the chat's feedback entrance. Each test first
 * sets Remote Config defaults and saves the server's access token, then builds activities recorded
 * in `started`. It then polls with waitFor, which re-arms Compose frames and advances the main
 * looper until a condition holds or 20 seconds pass. The lookup helpers collect every
 * ViewRootForTest under a view, so the same click and text checks work on the sheet's dialog
 * window, the chat screen and the snackbar.
 */
package eu.telmetix.shop.feedback.ui.screen.bottomsheet.rating

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.featureflag.FeatureFlag
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.splash.SplashActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The rating feedback sheet: the catalog search opens it for its referrer while the Remote Config
 * flag `customer_feedback_rating` is on, the chat by its feedback entrance; a rating sent reaches
 * the shop server stand-in and the sheet closes with the success message.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class FeedbackRatingBottomSheetFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private val server = ShopServer.start()
    /**
     * Every controller built by a test is recorded here, so stop() can tear down the ones still
     * alive.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()
    private lateinit var main: MainActivity
    /**
     * This is set to false by the test that stops the server itself, so stop() does not stop it
     * again.
     */
    private var running = true

    /** A frame that an earlier test left due would stall this one's composition: it is asked for again. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // Clearing the choreographer's private flag lets the next postFrameCallback schedule a
        // fresh frame.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // When the Compose Main dispatcher's flags say a frame or trampoline dispatch is
        // scheduled, its callback is posted again on the matching path: the choreographer for a
        // frame, the main looper's handler for a trampoline. The held work then runs as the looper
        // advances.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Empty defaults keep this test's flags from leaking into the next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // Only controllers whose activity is not yet destroyed are torn down. One second of looper
        // time then lets the teardown's posted work run.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        if (running) server.stop()
    }

    /**
     * The nav host is looked up on every use, so it stays correct after the chat test assigns a
     * new `main`.
     */
    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * The chat flag is always on; only the rating flag varies.
     */
    private fun flags(rating: Boolean) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
        mapOf(FeatureFlag.CUSTOMER_FEEDBACK_RATING.key to rating, FeatureFlag.CHAT_ENABLED.key to true),
    )

    private fun signIn() {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
    }

    /** Opens the catalog search of a category page for the trade-in value calculation's referrer. */
    private fun openCatalogSearch(ratingFlag: Boolean) {
        flags(ratingFlag)
        signIn()
        // The controller is recorded before setup, so it is torn down even if setup fails.
        main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The referrer passed here is what the first test expects to reach the sheet as the
        // category CALCULATE_TRADE_IN_VALUE and the server as the referrer.
        host.navController.navigate(
            R.id.catalogSearchFragment,
            bundleOf("pathSearchQuery" to "/audio", "title" to "Audio", "feedbackRatingReferrer" to "calculate_trade_in_value"),
        )
        waitFor("the catalog search") { host.navController.currentDestination?.id == R.id.catalogSearchFragment }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is 20 seconds of wall-clock time. Each pass re-arms frames, advances 50 ms
        // of looper time and sleeps 10 ms of real time, so work on other threads, such as calls to
        // the server, can progress.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first, this collects every Compose root in the tree, nested ones included. A dialog
     * decor view holding one ComposeView yields a list of one.
     */
    private fun owners(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * Each root is measured and laid out before it is read, so content that has been composed but
     * not yet laid out still yields nodes.
     */
    private fun nodes(view: View) = owners(view).flatMap { it.measureAndLayoutForTest(); allNodes(it.semanticsOwner.rootSemanticsNode) }

    /**
     * The labels are the node's texts plus its content descriptions; a missing property adds
     * nothing.
     */
    private fun SemanticsNode.labels() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * The label must sit on the same unmerged node that has the OnClick action; a label held only
     * by a child does not count.
     */
    private fun clickable(view: View, label: String) =
        nodes(view).firstOrNull { it.config.contains(SemanticsActions.OnClick) && label in it.labels() }

    private fun click(view: View, label: String) {
        waitFor("$label to show") { clickable(view, label) != null }
        // The node is looked up again after the wait, because the tree can be rebuilt between the
        // poll and the click.
        clickable(view, label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shows(view: View, text: String) = nodes(view).any { text in it.labels() }

    /**
     * This returns the decor view of the first rating fragment that has a dialog, or null while
     * there is none.
     */
    private fun sheet(): View? = host.childFragmentManager.fragments.filterIsInstance<FeedbackRatingBottomSheetFragment>()
        .firstOrNull { it.dialog != null }?.requireDialog()?.window?.decorView

    private fun awaitSheet(): View {
        // The test waits for both the destination and the dialog, since the fragment can be
        // current before its dialog exists.
        waitFor("the rating sheet") { host.navController.currentDestination?.id == R.id.feedbackRatingBottomSheetFragment && sheet() != null }
        return sheet()!!
    }

    /** Gives [stars] and [comment] on the open sheet and sends them. */
    private fun rate(sheet: View, stars: Int, comment: String) {
        // The star's label is the resource formatted with the chosen count and the maximum, for
        // example 4 and 5.
        click(sheet, main.getString(R.string.feedback_rating_star, stars, 5))
        // The first node that accepts SetText is taken as the comment field.
        val field = nodes(sheet).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(comment))
        shadowOf(Looper.getMainLooper()).idle()
        click(sheet, main.getString(R.string.submit))
    }

    @Test
    fun withTheFlagOnTheCatalogSearchOpensTheSheetWhoseRatingReachesTheServer() {
        openCatalogSearch(ratingFlag = true)
        val sheet = awaitSheet()
        // The category argument is derived from the referrer passed in navigation, so it appears
        // in upper case.
        assertEquals("CALCULATE_TRADE_IN_VALUE", host.navController.currentBackStackEntry!!.arguments!!.getString("feedbackRatingCategory"))

        rate(sheet, stars = 4, comment = "Quick and clear")
        waitFor("the sheet to close") { host.navController.currentDestination?.id == R.id.catalogSearchFragment }
        waitFor("the success message") { shows(main.requireViewById(R.id.snackbar), main.getString(R.string.snackbar_feedback_success)) }

        // single() also checks that exactly one feedback row was stored.
        val kept = server.data.table("feedback").single()
        assertEquals("calculate_trade_in_value", kept["referrer"])
        assertEquals("Quick and clear", kept["comment"])
        // Numeric values are turned into Int, so 4 compares equal whatever number type the stored
        // map uses. Non-numbers such as the name stay as they are.
        assertEquals(listOf(mapOf("name" to "rating", "maximum" to 5, "selected" to 4)), (kept["ratings"] as List<*>).map { (it as Map<*, *>).mapValues { (_, v) -> (v as? Number)?.toInt() ?: v } })
    }

    @Test
    fun withTheFlagOffTheCatalogSearchOpensNoSheet() {
        openCatalogSearch(ratingFlag = false)
        // Two seconds of looper time pass without polling; the destination must still be the
        // catalog search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.catalogSearchFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun whenTheServerDoesNotAnswerTheSheetStaysOpenAndSaysSo() {
        openCatalogSearch(ratingFlag = true)
        val sheet = awaitSheet()
        // The server is stopped after the sheet is open, so only the submission fails.
        server.stop()
        running = false

        rate(sheet, stars = 2, comment = "Slow")
        // The error text is looked for on the sheet's own window, not in the activity's snackbar.
        waitFor("the error message") { shows(sheet, main.getString(R.string.snackbar_feedback_error)) }
        assertEquals(R.id.feedbackRatingBottomSheetFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun theChatsFeedbackEntranceOpensTheSheetForItsConversation() {
        flags(rating = false)
        signIn()
        // The deep link combines the server's URL, the customer service path and /chat, and it is
        // sent explicitly to SplashActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${server.url}/${app.getString(R.string.customer_service_path)}/chat"))
            .setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).also(started::add).setup().get()
        waitFor("the splash to hand over") { splash.isFinishing }
        // The intent the splash started is reused to build MainActivity, so the link arrives as
        // the splash passed it on.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also(started::add).setup().get()
        waitFor("the chat") { host.navController.currentDestination?.id == R.id.chatFragment }

        // The primary navigation fragment's view is the chat screen that holds the feedback
        // entrance.
        click(host.childFragmentManager.primaryNavigationFragment!!.requireView(), main.getString(R.string.chat_feedback_entrance))
        val sheet = awaitSheet()
        rate(sheet, stars = 5, comment = "Helpful")
        waitFor("the sheet to close") { host.navController.currentDestination?.id == R.id.chatFragment }

        val kept = server.data.table("feedback").single()
        assertEquals("digital_assistant", kept["referrer"])
        // The one stored tag must be conversation_id, with a non-empty value.
        val tag = (kept["tags"] as List<*>).single() as Map<*, *>
        assertEquals("conversation_id", tag["name"])
        assertTrue(tag["value"].toString().isNotEmpty())
    }
}
