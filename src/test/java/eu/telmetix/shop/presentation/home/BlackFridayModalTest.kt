/*
 * Drives the whole app under Robolectric against a local shop server to check the home screen's
 * Black Friday modal. Each test sets Remote Config defaults, finishes onboarding, saves an access
 * token and builds MainActivity, then pumps the main looper until a condition holds. The modal is
 * the latest showing dialog; its Compose semantics tree is walked to read its texts and to run the
 * Confirm action. Navigation is observed through a destination listener on the nav host's
 * controller. Remote Config defaults are process-wide, so teardown clears them before stopping the
 * server.
 */
package eu.telmetix.shop.presentation.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.NavHostFragment
import app.featureflag.FeatureFlag
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import components.HomeModule
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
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
import org.robolectric.shadows.ShadowDialog
import shopserver.ShopServer

/** The home's Black Friday modal: shown while its Remote Config flag is on, once. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class BlackFridayModalTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * stop() shuts down.
     */
    private val server = ShopServer.start()

    @After
    fun stop() {
        // Clearing the defaults keeps flags turned on by one test from leaking into the next one.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        server.stop()
    }

    /**
     * Polls for up to 10 seconds: each round advances the main looper by 50 ms of fake time and
     * sleeps 10 ms of real time so background work can progress. On timeout it returns silently,
     * and the caller's assertions report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Onboarding is finished and the token saved before the activity is built, because setup()
     * runs create, start and resume in one go. Returns the app together with the nav host, so
     * callers can reach both the app's component and navigation.
     */
    private fun startHome(): Pair<App, NavHostFragment> {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return app to main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * Depth-first search for the first view that is a Compose root. Returns null if the subtree
     * has none, for example a dialog without Compose content.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Pre-order flattening: each node comes before all of its descendants.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /**
     * A node without the Text property gives an empty list instead of failing.
     */
    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    /**
     * Null when no dialog was shown, when the latest one is no longer showing, or when its window
     * has no Compose root. Otherwise it returns every semantics node of that dialog.
     */
    private fun modalNodes(): List<SemanticsNode>? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { composeRoot(it.window!!.decorView) }?.let { allNodes(it.semanticsOwner.rootSemanticsNode) }

    @Test
    fun withItsFlagOnTheHomeShowsTheModalOnceAndConfirmingOpensTheStorefrontLink() {
        // The returned task is not awaited; the polling below pumps the looper until the modal
        // appears.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(
                FeatureFlag.BLACK_FRIDAY_HOME_SCREEN_MODAL_DIALOG.key to true,
                FeatureFlag.BLACK_FRIDAY_STOREFRONT_URL_PATH.key to "black-friday",
            ),
        )
        val (app, host) = startHome()
        // The preference is read fresh on each call, so a write made after the modal is displayed
        // is still seen.
        fun markedShown() = app.appComponent.sharedPreferences().getBoolean(HomeModule.BLACK_FRIDAY_MODAL_SHOWN, false)
        // The test waits for the modal and the shown-marker together, so the marker is never
        // checked before it is written.
        idleUntil { modalNodes() != null && markedShown() }
        val nodes = modalNodes()!!
        assertTrue(nodes.flatMap { it.texts() }.containsAll(listOf("Black friday", "Discover the Black Friday deals")))
        assertTrue(markedShown())

        val modal = ShadowDialog.getLatestDialog()
        // Records every destination and its arguments in order, including intermediate ones passed
        // through on the way.
        val opened = mutableListOf<Pair<Int, Bundle?>>()
        host.navController.addOnDestinationChangedListener { _, destination, arguments -> opened += destination.id to arguments }
        // single() fails unless exactly one clickable node carries the text Confirm.
        nodes.single { it.config.contains(SemanticsActions.OnClick) && "Confirm" in it.texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Waits for the web view only. The deeplink destination is expected to be in the recorded
        // list before it.
        idleUntil { opened.any { it.first == R.id.webViewFragment } }

        // The url argument is also used as the assertion message, so a failure shows the actual
        // value.
        val url = opened.first { it.first == R.id.deeplinkFragment }.second?.getString("url")
        assertTrue(url, url.orEmpty().endsWith("black-friday"))
        // The storefront page is the stand-in's site-map page, shown in the web view.
        val page = opened.last { it.first == R.id.webViewFragment }.second?.getString("url")
        assertTrue(page, page.orEmpty().endsWith("/black-friday"))
        // Confirming is also expected to close the dialog.
        assertFalse(modal.isShowing)
    }

    @Test
    fun withItsFlagOffOrOnceShownTheHomeShowsNoModal() {
        // Waits until the home shows its cards before asserting, so the check does not run before
        // the home had a chance to show a modal.
        fun homeShowsNoModal() {
            val (_, host) = startHome()
            val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
            fun View.cards(): List<EmphasisedCard> = (this as? EmphasisedCard)?.let { listOf(it) }
                ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).cards() } }.orEmpty()
            idleUntil { home.requireView().cards().isNotEmpty() }
            assertTrue(home.requireView().cards().isNotEmpty())
            assertEquals(null, modalNodes())
        }
        // First case: teardown leaves the defaults empty, so the flag is off.
        homeShowsNoModal()

        val app = RuntimeEnvironment.getApplication() as App
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.BLACK_FRIDAY_HOME_SCREEN_MODAL_DIALOG.key to true))
        // commit() writes synchronously, so the marker is already stored when the second activity
        // starts.
        app.appComponent.sharedPreferences().edit().putBoolean(HomeModule.BLACK_FRIDAY_MODAL_SHOWN, true).commit()
        homeShowsNoModal()
    }
}
