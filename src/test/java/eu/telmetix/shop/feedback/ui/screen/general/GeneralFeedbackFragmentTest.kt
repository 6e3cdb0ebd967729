/*
 * Tests the account tab of MainActivity against a ShopServer, with the FEEDBACK_FORM_PROFILE flag
 * on and off. With the flag on, the feedback item opens GeneralFeedbackScreen and the comment sent
 * from it is stored. With it off, the item is missing and a blank comment is not sent. With the
 * server stopped, the form shows the error and keeps the comment. openAccountTab sets the flag,
 * signs in with the server's token, builds the activity and selects the account tab. The helpers
 * then read the Compose semantics tree of the nav host's current fragment on every call and invoke
 * its actions directly.
 */
package eu.telmetix.shop.feedback.ui.screen.general

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.featureflag.FeatureFlag
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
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
import org.robolectric.annotation.Config
import shopserver.ShopServer

/** The account tab's feedback item (shown by its Remote Config flag) and the general feedback form it opens. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class GeneralFeedbackFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server.
     */
    private val server = ShopServer.start()
    private lateinit var main: MainActivity

    @After
    fun stop() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        main.finish()
        shadowOf(Looper.getMainLooper()).idle()
        if (System.getProperty("shop.server") != null) server.stop()
    }

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun openAccountTab(feedbackFlag: Boolean) {
        // The flag's default is set before the activity exists, so the account menu sees it when
        // it is built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.FEEDBACK_FORM_PROFILE.key to feedbackFlag))
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the bottom navigation item switches to the account tab; the idle runs that
        // navigation.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is 10 seconds of wall-clock time. Each pass advances 50 ms of looper time
        // and sleeps 10 ms so other threads can progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * This returns the first Compose root found depth-first, or null when the view holds none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * The lookup is redone for the current fragment on every call and yields an empty list before
     * any compose root exists, so callers can keep polling it.
     */
    private fun nodes(): List<SemanticsNode> {
        val view = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        return composeRoot(view)?.let { allNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
    }

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    /**
     * A clickable node matches when the text is on the node itself or on any node beneath it, so a
     * row whose label sits on a child node is still found.
     */
    private fun clickable(text: String) = nodes().firstOrNull { node ->
        node.config.contains(SemanticsActions.OnClick) && (text in node.texts() || allNodes(node).any { text in it.texts() })
    }

    private fun shows(text: String) = nodes().any { text in it.texts() }

    private fun typeComment(comment: String) {
        // The first node that accepts SetText is taken as the comment field.
        val field = nodes().first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(comment))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFeedbackItemOpensTheFormAndTheSentCommentReachesTheServer() {
        openAccountTab(feedbackFlag = true)
        val item = main.getString(R.string.my_telmetix_item_feedback_title)
        waitFor("the feedback item") { clickable(item) != null }
        clickable(item)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The test waits for both the destination and the text field, since the form can compose
        // after the navigation completes.
        waitFor("the feedback form") {
            host.navController.currentDestination?.id == R.id.GeneralFeedbackScreen && nodes().any { it.config.contains(SemanticsActions.SetText) }
        }

        typeComment("The store finder could show opening hours")
        clickable(main.getString(R.string.submit))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the sent message") { shows(main.getString(R.string.snackbar_feedback_success)) }

        val kept = server.data.table("feedback").single()
        assertEquals("The store finder could show opening hours", kept["comment"])
        // These are the stored values that the form attaches to a comment sent from the account
        // tab.
        assertEquals("help_de_app_verbeteren", kept["referrer"])
        assertEquals("NotApplicable", kept["userSentiment"])
    }

    @Test
    fun withItsFlagOffTheMenuHasNoFeedbackItemAndAnEmptyCommentIsNotSent() {
        openAccountTab(feedbackFlag = false)
        // The rate-our-app item serves as the sign that the menu has composed. Only after that
        // does the feedback item's absence mean anything.
        waitFor("the account menu") { clickable(main.getString(R.string.my_telmetix_item_rate_our_app_title)) != null }
        assertEquals(null, clickable(main.getString(R.string.my_telmetix_item_feedback_title)))

        // With no menu item, the form is opened through the navigation action.
        host.navController.navigate(R.id.action_gartaTecFragment_to_GeneralFeedbackScreen)
        waitFor("the feedback form") { nodes().any { it.config.contains(SemanticsActions.SetText) } }
        // A comment of only spaces leaves the submit node marked Disabled.
        typeComment("   ")
        val submit = clickable(main.getString(R.string.submit))!!
        assertTrue(submit.config.contains(SemanticsProperties.Disabled))
        // The click action is invoked anyway. After 500 ms of looper time, no feedback row may be
        // stored and no success message shown.
        submit.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(server.data.table("feedback").isEmpty())
        assertFalse(shows(main.getString(R.string.snackbar_feedback_success)))
    }

    @Test
    fun whenTheServerDoesNotAnswerTheFormSaysSoAndKeepsTheComment() {
        openAccountTab(feedbackFlag = true)
        host.navController.navigate(R.id.action_gartaTecFragment_to_GeneralFeedbackScreen)
        waitFor("the feedback form") { nodes().any { it.config.contains(SemanticsActions.SetText) } }
        typeComment("Dark mode for the receipts")
        // The server is stopped after the comment is typed, so only the submission fails.
        server.stop()

        clickable(main.getString(R.string.submit))!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the error message") { shows(main.getString(R.string.snackbar_feedback_error)) }
        assertFalse(shows(main.getString(R.string.snackbar_feedback_success)))
        // The field's EditableText still holds the typed comment after the failure.
        assertEquals("Dark mode for the receipts", nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsProperties.EditableText].text)
    }
}
