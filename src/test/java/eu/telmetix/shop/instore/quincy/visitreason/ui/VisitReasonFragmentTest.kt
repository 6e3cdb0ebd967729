/*
 * Drives MainActivity under Robolectric through an in-store check-in. A ShopServer is started for
 * each test instance, onboarding is marked finished, and the server's access token is saved.
 * checkIn then opens the in-the-store screen, taps continue, fakes the camera surface and feeds a
 * scanned check-in code through CameraSource.show. Each test reads the destination that follows or
 * the composed visit-reason screen. Compose content is reached through the semantics trees of
 * every ViewRootForTest under a view, and findText polls through idleUntil, which asks for frames
 * again on every pass. The teardown stops the camera, then destroys the activity, then stops the
 * server.
 */
package eu.telmetix.shop.instore.quincy.visitreason.ui

import android.Manifest
import android.os.Looper
import android.view.Choreographer
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.vision.CameraSource
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreFragment
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct.ScanProductFragment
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

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class VisitReasonFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * JUnit creates a new instance for each test, so every test gets its own server; stop shuts it
     * down.
     */
    private val server = ShopServer.start()
    /**
     * Kept so stop can tear the activity down; it stays null if checkIn never built one.
     */
    private var main: ActivityController<MainActivity>? = null
    /**
     * Kept so stop can halt its camera source; it stays null until checkIn reaches the scanner.
     */
    private var scanner: ScanProductFragment? = null

    /** A frame that an earlier test left due would stall this one's composition: it is asked for again. */
    @Before
    fun resumeFrames() {
        // The main thread's Choreographer, which Robolectric drives from the main looper.
        val choreographer = Choreographer.getInstance()
        // With the scheduled flag cleared, the postFrameCallback that follows schedules a new
        // frame instead of counting on one already marked as scheduled.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        // An empty callback is enough, because its only job is to get a frame scheduled.
        choreographer.postFrameCallback { }
        // The Compose main dispatcher, taken from its context as the interceptor so that its
        // private state can be read.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // If the dispatcher thinks a frame dispatch is pending, its callback is posted to its
        // choreographer again so that the dispatch actually runs. The same object serves as both
        // the frame callback and the Runnable.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        // A pending trampoline dispatch is posted again on the main looper in the same way.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // The camera source is stopped before the activity is destroyed.
        scanner?.cameraSource?.stop()
        main?.pause()?.stop()?.destroy()
        // Drains the main looper so that teardown callbacks run before the server stops.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** A returning user in the store scans the store's check-in code with the in-store scanner. */
    private fun checkIn(storeId: String): NavHostFragment {
        // Onboarding is finished and the token is saved before the activity is built, so
        // MainActivity opens for a signed-in returning user.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // Camera permission is granted in advance so the scanner starts without asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller
        // Idling after each navigation or click commits the fragment transaction, so
        // primaryNavigationFragment points at the new screen before it is cast.
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate("inTheStore")
        shadowOf(Looper.getMainLooper()).idle()
        val inTheStore = host.childFragmentManager.primaryNavigationFragment as InTheStoreFragment
        inTheStore.requireView().requireViewById<View>(R.id.continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scanner = host.childFragmentManager.primaryNavigationFragment as ScanProductFragment
        this.scanner = scanner
        val camera = scanner.requireView().requireViewById<SurfaceView>(R.id.view_camera)
        val holder = shadowOf(camera).fakeSurfaceHolder
        // Robolectric creates no real surface, so the registered callbacks are told by hand that
        // one exists, and the scanner can then start its camera source.
        holder.callbacks.forEach { it.surfaceCreated(holder) }

        // show returns true only when the code was delivered. The host is returned so that tests
        // can read the destination the scan leads to.
        assertTrue(CameraSource.show("https://www.telmetix.nl/nl/check-in/$storeId"))
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun aStoresCheckInCodeShowsItsVisitReasonsAndAReasonOpensItsSubReasons() {
        // Store "1" leads to the visit reason screen.
        val host = checkIn("1")
        assertEquals(R.id.quincyVisitReason, host.navController.currentDestination!!.id)
        val screen = host.childFragmentManager.primaryNavigationFragment as VisitReasonFragment

        clickText(screen.requireView(), "Advice on a product")
        assertTrue(findText(screen.requireView(), "Televisions") != null)
        assertTrue(findText(screen.requireView(), "Laptops") != null)
        // wait = false reads the composition as it is now, because waiting for a node that should
        // be absent would only run until the 20-second deadline.
        assertEquals(null, findText(screen.requireView(), "Repair or return", wait = false))
    }

    @Test
    fun aStoreThatOffersNoVisitGoesBackHome() {
        val host = checkIn("3")
        // Going home after store "3" happens asynchronously, so the destination is polled for up
        // to 20 seconds.
        idleUntil { host.navController.currentDestination?.id == R.id.home }
        assertEquals(R.id.home, host.navController.currentDestination!!.id)
    }

    private fun idleUntil(done: () -> Boolean) {
        // The loop ends when done returns true or 20 seconds of wall time have passed. On timeout
        // it returns quietly, and the caller's own assertion reports the failure.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            // Each pass asks for frames again, moves the main looper 50 ms forward and sleeps 10
            // ms so that work on background threads can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Collects, depth-first, every ViewRootForTest in the tree, v included; each one owns its own
     * semantics tree.
     */
    private fun owners(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())

    /** The composed, clickable node under [view] that shows [text], once it is composed (if [wait]). */
    private fun findText(view: View, text: String, wait: Boolean = true): SemanticsNode? {
        // Depth-first search for a node whose Text list holds exactly text and that also has a
        // click action. A node with the text but no click action is passed over, and its children
        // are searched instead.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
                ?: node.children.firstNotNullOfOrNull(::find)
        // With wait, polls until some owner's tree has a match or the deadline passes; the trees
        // are then searched once more, so null means no match.
        if (wait) idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        return owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Clicks the composed node that shows [text], as a tap on it does. */
    private fun clickText(view: View, text: String) {
        val node = findText(view, text) ?: throw AssertionError("No \"$text\" to click")
        // Calls the node's OnClick lambda directly, as the click that a tap would cause.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
