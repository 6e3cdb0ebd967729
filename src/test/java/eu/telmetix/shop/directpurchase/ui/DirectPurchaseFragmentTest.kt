/*
 * These Robolectric tests set the direct purchase instructions flag through Remote Config
 * defaults, check in at store 1 through a simulated scan, pick a visit reason, give a name and
 * confirm, then open the wish list from the account tab. Only with the flag on and the
 * pay-in-store reason does the wish list show the direct purchase header, which opens
 * DirectPurchaseFragment as a dialog. The Compose screens are driven through the findText,
 * clickText and typeText helpers, which search every Compose root under a view. idleUntil calls
 * resumeFrames on each pass, because a frame left pending would otherwise stall composition.
 */
package eu.telmetix.shop.directpurchase.ui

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
import com.google.android.gms.vision.CameraSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.dordelio.ui.DordeLioFragment
import eu.telmetix.shop.instore.quincy.visitname.ui.VisitNameFragment
import eu.telmetix.shop.instore.quincy.visitreason.ui.VisitReasonFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreFragment
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct.ScanProductFragment
import eu.telmetix.shop.presentation.wishlist.WishListFragment
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A customer checked in at a store to buy a product there opens the wish list from the account tab,
 * whose direct purchase label opens the direct purchase instructions.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class DirectPurchaseFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    private var main: ActivityController<MainActivity>? = null
    /**
     * The scanner is kept between steps so that teardown can stop its camera when a test fails
     * during check-in.
     */
    private var scanner: ScanProductFragment? = null

    /** A frame that an earlier test left due would stall this one's composition: it is asked for again. */
    @Before
    fun resumeFrames() {
        // mFrameScheduled is cleared through reflection, so the next postFrameCallback schedules a
        // fresh frame instead of waiting on one marked as pending. The empty callback exists only
        // to request that frame.
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // The Main context's ContinuationInterceptor element is the AndroidUiDispatcher itself.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // When the dispatcher believes a frame dispatch or a trampoline dispatch is pending, its
        // dispatchCallback is posted again, to the choreographer or to the main handler, so the
        // coroutines waiting on it run. ReflectionHelpers throws if a field of that name is
        // absent.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // The camera source is stopped before the activity is destroyed.
        scanner?.cameraSource?.stop()
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        server.stop()
    }

    private fun start(directPurchaseInstructions: Boolean): NavHostFragment {
        // The flag is set as a Remote Config default before the activity is built, so the app
        // reads the test's value.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(FeatureFlag.ENABLE_DIRECT_PURCHASE_INSTRUCTIONS.key to directPurchaseInstructions),
        )
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // The camera permission is granted in advance, so the scanner finds it granted without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** The customer scans the store's check-in code, gives [reason] and a name and confirms. */
    private fun checkIn(host: NavHostFragment, reason: String) {
        // The in-store screen is reached by its route string, not by an id.
        host.navController.navigate("inTheStore")
        shadowOf(Looper.getMainLooper()).idle()
        val inTheStore = host.childFragmentManager.primaryNavigationFragment as InTheStoreFragment
        inTheStore.requireView().requireViewById<View>(R.id.continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scanner = host.childFragmentManager.primaryNavigationFragment as ScanProductFragment
        this.scanner = scanner
        val camera = scanner.requireView().requireViewById<SurfaceView>(R.id.view_camera)
        // The scanner's camera view has no real surface, so surfaceCreated is called on each
        // callback registered with the fake holder, as a surface coming up would do.
        val holder = shadowOf(camera).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        assertTrue(CameraSource.show("https://www.telmetix.nl/nl/check-in/1"))
        shadowOf(Looper.getMainLooper()).idle()

        // The cast follows a plain idle, so the reason screen has to be current as soon as the
        // scan's work has run.
        val reasons = host.childFragmentManager.primaryNavigationFragment as VisitReasonFragment
        clickText(reasons.requireView()) { it == reason }
        // From here each step waits with idleUntil, because the following screens appear only
        // after composition and navigation settle.
        idleUntil { host.navController.currentDestination?.id == R.id.quincyVisitName }
        val name = host.childFragmentManager.primaryNavigationFragment as VisitNameFragment
        typeText(name.requireView(), "Ada Lovelace")
        clickText(name.requireView()) { it == app.getString(R.string.quincy_visit_name_confirm_button) }
        idleUntil { host.navController.currentDestination?.id == R.id.quincyDordeLio }
        val confirmation = host.childFragmentManager.primaryNavigationFragment as DordeLioFragment
        clickText(confirmation.requireView()) { it == app.getString(R.string.quincy_visit_confirmation_confirm_button) }
        idleUntil { host.navController.currentDestination?.id == R.id.scanProductFragment }
        assertEquals(R.id.scanProductFragment, host.navController.currentDestination!!.id)
        // After confirming, the scanner is current again. The kept scanner's camera is stopped and
        // the field cleared, so teardown does not stop that camera a second time.
        scanner.cameraSource?.stop()
        this.scanner = null
    }

    /** The account tab's wish list button, which shows the wish list's count after its title. */
    private fun openWishList(host: NavHostFragment): WishListFragment {
        // Selecting the bottom bar item switches to the account tab.
        main!!.get().requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val account = host.childFragmentManager.primaryNavigationFragment!!
        // The wish list button shows its count after the title, so the match is startsWith, not
        // equality.
        clickText(account.requireView()) { it.startsWith(app.getString(R.string.cart_wishlist_button_title)) }
        idleUntil { host.childFragmentManager.primaryNavigationFragment is WishListFragment }
        val wishList = host.childFragmentManager.primaryNavigationFragment as WishListFragment
        // The stand-in's wish list of the signed-in customer.
        assertTrue(findText(wishList.requireView(), clickable = true) { it == "Lumo 55 inch 4K Television" } != null)
        return wishList
    }

    @Test
    fun aDirectPurchaseCheckInsWishListOpensTheDirectPurchaseInstructions() {
        val host = start(directPurchaseInstructions = true)
        checkIn(host, "Buy a product and pay in the store")
        val wishList = openWishList(host)

        clickText(wishList.requireView()) { it == app.getString(R.string.direct_purchase_instructions_header) }
        // A dialog destination is not the primary navigation fragment, so the test looks through
        // all child fragments for one whose dialog exists.
        idleUntil { host.childFragmentManager.fragments.any { it is DirectPurchaseFragment && it.dialog != null } }
        assertEquals(R.id.directPurchaseFragment, host.navController.currentDestination!!.id)
        // The sheet's destination belongs to direct_purchase_nav_graph, so its parent graph is
        // checked as well.
        assertEquals(R.id.direct_purchase_nav_graph, host.navController.currentDestination!!.parent!!.id)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<DirectPurchaseFragment>().single()
        // The sheet's content lives in the dialog's own window, outside the activity's views, and
        // so it is searched from the dialog's decorView.
        val content = sheet.requireDialog().window!!.decorView
        // The numbered item appears as one text, "2. " followed by the instruction string, so the
        // expected text is built the same way.
        assertTrue(findText(content, clickable = false) { it == "2. " + app.getString(R.string.direct_purchase_instruction_2) } != null)
        assertTrue(findText(content, clickable = false) { it == app.getString(R.string.direct_purchase_instructions_text) } != null)
        // The bottom bar stays hidden under the wish list's direct purchase.
        assertFalse(main!!.get().requireViewById<View>(R.id.bottom_navigation_view).isShown)
    }

    @Test
    fun anotherReasonsCheckInShowsNoDirectPurchase() {
        val host = start(directPurchaseInstructions = true)
        checkIn(host, "Repair or return")
        val wishList = openWishList(host)
        // wait = false checks once; waiting for a header that never shows would spend the full 20
        // seconds before returning null.
        assertEquals(null, findText(wishList.requireView(), wait = false) { it == app.getString(R.string.direct_purchase_instructions_header) })
    }

    @Test
    fun withoutTheDirectPurchaseInstructionsFlagTheWishListShowsNoDirectPurchase() {
        val host = start(directPurchaseInstructions = false)
        checkIn(host, "Buy a product and pay in the store")
        val wishList = openWishList(host)
        assertEquals(null, findText(wishList.requireView(), wait = false) { it == app.getString(R.string.direct_purchase_instructions_header) })
    }

    private fun idleUntil(done: () -> Boolean) {
        // The deadline is 20 seconds here, and every pass re-arms frames before the looper
        // advances 50 ms and the thread sleeps 10 ms.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Collects every ViewRootForTest under the view, depth first, including nested ones, where the
     * video upload test's composeRoot stops at the first.
     */
    private fun owners(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())

    /** The composed node (a clickable one if [clickable]) under [view] whose text matches, once it is composed (if [wait]). */
    private fun findText(view: View, wait: Boolean = true, clickable: Boolean = true, text: (String) -> Boolean): SemanticsNode? {
        // Searches the merged tree in preorder for the first node whose text matches and, if
        // clickable is requested, that has OnClick. Merging puts a button's child labels on the
        // clickable node itself.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { text(it.text) } == true && (!clickable || n.config.contains(SemanticsActions.OnClick)) }
                ?: node.children.firstNotNullOfOrNull(::find)
        // On timeout the wait falls through, and the search below then returns null.
        if (wait) idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        return owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Clicks the composed node whose text matches, as a tap on it does. */
    private fun clickText(view: View, text: (String) -> Boolean) {
        // findText is called with clickable left true, so the node found carries OnClick; when
        // nothing matches, this throws AssertionError instead.
        val node = findText(view, text = text) ?: throw AssertionError("Nothing to click")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the composed text field under [view], as the keyboard does. */
    private fun typeText(view: View, text: String) {
        // Finds, in preorder, the first node that accepts SetText.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.contains(SemanticsActions.SetText) } ?: node.children.firstNotNullOfOrNull(::find)
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        val field = owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) } ?: throw AssertionError("No text field")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // Setting the text is asynchronous, so the helper waits until the field's EditableText
        // equals the typed string.
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text } }
    }
}
