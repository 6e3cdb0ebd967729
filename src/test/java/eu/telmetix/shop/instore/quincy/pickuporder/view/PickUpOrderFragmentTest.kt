/*
 * Walks the pick-up reason of a store check-in in Robolectric, with the order pick-up feature flag
 * set through remote-config defaults. With the flag on, the customer's pick-up orders are listed,
 * and a chosen order goes through the visit name and DordeLio confirmation into the server's store
 * queue. With the flag off, with no pick-up orders, or when orders cannot be fetched, the visit
 * goes on to the name without one. checkIn sets the flag, builds MainActivity and scans the
 * check-in code; stop resets the flag and tears down camera, activity and server. The Compose
 * helpers and idleUntil drive and read the screens through their semantics trees.
 */
package eu.telmetix.shop.instore.quincy.pickuporder.view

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
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.featureflag.FeatureFlag
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.gms.vision.CameraSource
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.dordelio.ui.DordeLioFragment
import eu.telmetix.shop.instore.quincy.visitname.ui.VisitNameFragment
import eu.telmetix.shop.instore.quincy.visitreason.ui.VisitReasonFragment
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
class PickUpOrderFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * One server per test method, since JUnit builds a new instance for each.
     */
    private val server = ShopServer.start()
    private var main: ActivityController<MainActivity>? = null
    private var scanner: ScanProductFragment? = null
    /**
     * Set by the test that stops the server itself, so stop does not stop it a second time.
     */
    private var serverStopped = false

    /** A frame that an earlier test left due would stall this one's composition: it is asked for again. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // With mFrameScheduled cleared, the empty callback posted next makes the choreographer
        // schedule a fresh frame even if a scheduled one never arrived.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // The Compose main dispatcher is found by its ContinuationInterceptor key; its private
        // flags show a pending frame dispatch, a pending main-looper trampoline, or both.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // A pending frame dispatch gets the callback posted as a frame callback again; a pending
        // trampoline gets it posted to the main looper as a Runnable.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Empty defaults undo the flag checkIn set, so the next test starts without it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        scanner?.cameraSource?.stop()
        // The activity runs through pause, stop and destroy after the camera stops; the idle runs
        // what that posted before the server is closed.
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        if (!serverStopped) server.stop()
    }

    /** A returning user in the store scans the store's check-in code with the in-store scanner. */
    private fun checkIn(storeId: String, orderPickUp: Boolean = true): NavHostFragment {
        // The flag default is set before the activity is built, so the app reads orderPickUp from
        // the start; false is used to test the feature off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.ENABLE_ORDER_PICK_UP_IN_QUINCY.key to orderPickUp))
        // Onboarding, token and camera permission come before the activity too, so its setup sees
        // them.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Each idle lets navigation settle before primaryNavigationFragment is cast; an unexpected
        // screen fails at the cast.
        host.navController.navigate("inTheStore")
        shadowOf(Looper.getMainLooper()).idle()
        val inTheStore = host.childFragmentManager.primaryNavigationFragment as InTheStoreFragment
        inTheStore.requireView().requireViewById<View>(R.id.continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scanner = host.childFragmentManager.primaryNavigationFragment as ScanProductFragment
        this.scanner = scanner
        val camera = scanner.requireView().requireViewById<SurfaceView>(R.id.view_camera)
        val holder = shadowOf(camera).fakeSurfaceHolder
        // surfaceCreated is called on each callback of the fake holder, which creates no surface
        // by itself, so the scanner can act on the scan.
        holder.callbacks.forEach { it.surfaceCreated(holder) }

        // show must return true for this store's check-in URL; the idle that follows leaves the
        // reasons screen on top.
        assertTrue(CameraSource.show("https://www.telmetix.nl/nl/check-in/$storeId"))
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /** The pick-up reason opens the customer's pick-up orders to choose from. */
    private fun openPickUpOrders(host: NavHostFragment): PickUpOrderFragment {
        val reasons = host.childFragmentManager.primaryNavigationFragment as VisitReasonFragment
        clickText(reasons.requireView(), "Pick up an order")
        // Waits up to 20 seconds for the pick-up destination; if it never comes, the cast below
        // fails.
        idleUntil { host.navController.currentDestination?.id == R.id.quincyPickUpOrder }
        return host.childFragmentManager.primaryNavigationFragment as PickUpOrderFragment
    }

    /**
     * With order pick-up on, the pick-up reason lists the customer's pick-up orders of the last days
     * (not an order delivered at home, nor an older one), newest first; the order chosen goes with
     * the visit through the name and the confirmation into the store's queue.
     */
    @Test
    fun aChosenPickUpOrderGoesWithTheCheckInToTheStoresQueue() {
        val host = checkIn("1")
        val orders = openPickUpOrders(host)
        // Waiting on this order first ensures the list is composed before texts and the no-wait
        // absence checks read it once.
        assertTrue(findText(orders.requireView(), "Robot vacuum cleaner +2") != null)
        val shown = texts(orders.requireView())
        // indexOf yields -1 for a missing text, so the range demands the soundbar is shown and
        // drawn before the robot vacuum order; indices 2 and 6 pass, -1 and 6 fail.
        assertTrue(shown.indexOf("Telmetix soundbar") in 0 until shown.indexOf("Robot vacuum cleaner +2"))
        assertEquals(null, findText(orders.requireView(), "Wireless headphones", wait = false))
        assertEquals(null, findText(orders.requireView(), "Coffee machine", wait = false))

        // The order is selected first, then the primary button continues with it.
        clickText(orders.requireView(), "Robot vacuum cleaner +2")
        clickText(orders.requireView(), app.getString(R.string.quincy_pickup_order_primary_button))
        idleUntil { host.navController.currentDestination?.id == R.id.quincyVisitName }
        val name = host.childFragmentManager.primaryNavigationFragment as VisitNameFragment
        typeText(name.requireView(), "Ada Lovelace")
        clickText(name.requireView(), app.getString(R.string.quincy_visit_name_confirm_button))
        idleUntil { host.navController.currentDestination?.id == R.id.quincyDordeLio }
        val confirmation = host.childFragmentManager.primaryNavigationFragment as DordeLioFragment
        clickText(confirmation.requireView(), app.getString(R.string.quincy_visit_confirmation_confirm_button))
        idleUntil { host.navController.currentDestination?.id == R.id.scanProductFragment }

        // The order chosen reaches the queue row as a one-element list of order ids, next to
        // store, name and reason.
        val joined = server.data.table("storeQueue").last()
        assertEquals(
            listOf("1", "Ada Lovelace", "pickup", listOf("70020002")),
            listOf(joined["storeId"], joined["visitorName"], joined["visitReasonId"], joined["orderIds"]),
        )
    }

    /** With order pick-up off (the default), the pick-up reason asks the visitor's name straight away. */
    @Test
    fun withOrderPickUpOffThePickUpReasonAsksTheName() {
        // orderPickUp = false sets the flag off before the activity starts.
        val host = checkIn("1", orderPickUp = false)
        val reasons = host.childFragmentManager.primaryNavigationFragment as VisitReasonFragment
        clickText(reasons.requireView(), "Pick up an order")
        idleUntil { host.navController.currentDestination?.id == R.id.quincyVisitName }
        assertEquals(R.id.quincyVisitName, host.navController.currentDestination?.id)
    }

    /**
     * A customer with no pick-up order of the last days is told so, with nothing to continue with,
     * and goes on to the visit name without an order.
     */
    @Test
    fun aCustomerWithoutPickUpOrdersGoesOnWithoutOne() {
        // Pick-up orders are removed from the server's data before checkIn, so the app finds none
        // when the order list loads; only rows whose deliveryInformation text contains "Pickup"
        // go.
        server.data.table("orderSummaries").removeAll { it["deliveryInformation"].toString().contains("Pickup") }
        val host = checkIn("1")
        val orders = openPickUpOrders(host)
        // clickable = false because the empty-state title is plain text.
        assertTrue(findText(orders.requireView(), app.getString(R.string.quincy_pickup_order_empty_state_title), clickable = false) != null)
        // Checked once, without waiting, because the empty state is already composed: no primary
        // button may be offered.
        assertEquals(null, findText(orders.requireView(), app.getString(R.string.quincy_pickup_order_primary_button), wait = false))

        // The secondary button still continues, to the name without an order.
        clickText(orders.requireView(), app.getString(R.string.quincy_pickup_order_secondary_button))
        idleUntil { host.navController.currentDestination?.id == R.id.quincyVisitName }
        assertEquals(R.id.quincyVisitName, host.navController.currentDestination?.id)
    }

    /** Orders that cannot be fetched (the server is gone) leave the visit to go on without one. */
    @Test
    fun ordersThatCannotBeFetchedLeaveTheVisitToGoOnWithoutOne() {
        val host = checkIn("1")
        // Waiting for the reason to be shown lets the check-in and reasons finish while the server
        // is still up; only the order fetch then meets a stopped server.
        findText(host.requireView(), "Pick up an order")
        server.stop()
        // Marks the server as stopped so stop skips it.
        serverStopped = true
        val orders = openPickUpOrders(host)
        // The generic error text must be shown, and no order from the server's data may be listed.
        assertTrue(findText(orders.requireView(), app.getString(R.string.generics_errors_genericError), clickable = false) != null)
        assertEquals(null, findText(orders.requireView(), "Telmetix soundbar", wait = false))

        clickText(orders.requireView(), app.getString(R.string.quincy_pickup_order_secondary_button))
        idleUntil { host.navController.currentDestination?.id == R.id.quincyVisitName }
        assertEquals(R.id.quincyVisitName, host.navController.currentDestination?.id)
    }

    /**
     * Polls done for up to 20 seconds of wall time, each round re-requesting frames, running 50 ms
     * of looper time and sleeping 10 ms. On timeout it returns quietly, leaving the failure to the
     * caller's next check.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * All ViewRootForTest views under v, parent before children in child-index order, which fixes
     * the order texts reads them in.
     */
    private fun owners(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())

    /** The composed node (a clickable one if [clickable]) under [view] that shows [text], once it is composed (if [wait]). */
    private fun findText(view: View, text: String, wait: Boolean = true, clickable: Boolean = true): SemanticsNode? {
        // A node matches when one whole entry of its Text list equals text and, if clickable, it
        // has OnClick; it is tested before its children.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && (!clickable || n.config.contains(SemanticsActions.OnClick)) }
                ?: node.children.firstNotNullOfOrNull(::find)
        // wait = false checks once, which absence assertions use to avoid sitting out the
        // 20-second deadline.
        if (wait) idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        return owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    /** The texts composed under [view], in the order they are drawn. */
    private fun texts(view: View): List<String> {
        // Texts in depth-first order, a node's own before its children's; duplicates are kept, so
        // indexOf finds the first.
        fun all(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::all)
        return owners(view).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Clicks the composed node that shows [text], as a tap on it does. */
    private fun clickText(view: View, text: String) {
        val node = findText(view, text) ?: throw AssertionError("No \"$text\" to click")
        // The node's OnClick action is invoked directly; findText only returns nodes that have it.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The composed text field under [view] that holds [text], once it is composed. */
    private fun findEditable(view: View, text: String): SemanticsNode? {
        // Only a text field's content, in EditableText, is compared.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
                ?: node.children.firstNotNullOfOrNull(::find)
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        return owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Types [text] into the composed text field under [view], as the keyboard does. */
    private fun typeText(view: View, text: String) {
        // Types into the first node with SetText in depth-first order.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.contains(SemanticsActions.SetText) } ?: node.children.firstNotNullOfOrNull(::find)
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        val field = owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) } ?: throw AssertionError("No text field")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Waits until the field holds the new text, so the next step sees the updated screen.
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text } }
    }
}
