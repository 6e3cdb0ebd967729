/*
 * Tests the Stores tab's InStoreFragment check-in flows against a ShopServer's data, in three
 * tests. The first checks in through visit reason, name and confirmation to a queue ticket whose
 * position updates and which can be cancelled. The second has every store closed today with the
 * opening-hours check-in flag on, which opens the closed-stores sheet. The third has no saved
 * geofence store, which leads through manual store selection. startInTheStore writes the sign-in
 * state and the geofence store id before building MainActivity, then switches the bottom
 * navigation to the Stores graph. The helpers find Compose nodes by text under a fragment's view
 * and poll with idleUntil, which re-arms frames on each pass but returns silently at its deadline,
 * so a timeout surfaces at the test's next assertion or as clickText's AssertionError.
 */
package eu.telmetix.shop.instore.presentation.ui

import android.content.DialogInterface
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.app.AlertDialog
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.errors.DataErrorHandler
import app.media.QuincyStorage
import app.queue.QuincyQueuePositionRepositoryImpl
import app.queue.QuincyQueueService
import app.queue.QuincyQueueStateHolder
import app.featureflag.FeatureFlag
import app.queue.cancelVisitQueue
import app.quincy.VisitReasonFragmentArgs
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.shop.instore.presentation.closedstores.ui.ClosedStoresBottomSheetFragment
import java.time.LocalDate
import java.time.LocalTime
import app.locale.factory.ContextLocaleFactory
import locale.LocaleManager
import locale.LocaleMapperImpl
import locale.LocalePreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.instore.quincy.dordelio.ui.DordeLioFragment
import eu.telmetix.shop.instore.quincy.ui.quaromex.screen.ManualStoreSelectionFragment
import eu.telmetix.shop.instore.quincy.visitname.ui.VisitNameFragment
import eu.telmetix.shop.instore.quincy.visitreason.ui.VisitReasonFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer
import storage.GeofenceStore

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class InStoreFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    /**
     * This stays null until a test builds the activity, so teardown skips a test that never did.
     */
    private var main: ActivityController<MainActivity>? = null

    /** A frame that an earlier test left due would stall this one's composition: it is asked for again. */
    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // Clearing the choreographer's private flag lets the next postFrameCallback schedule a
        // fresh frame.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // When the Compose Main dispatcher's flags say a frame or trampoline dispatch is
        // scheduled, its callback is posted again on the matching path, so the held work runs as
        // the looper advances.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Empty defaults keep this test's flags from leaking into the next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // The safe calls skip teardown when no activity was built.
        main?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // No frame of this test's compositions stays due for the next test's.
        resumeFrames()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** A returning user inside store 1's geofence (or [storeId]'s, or none) opens the Stores tab. */
    private fun startInTheStore(storeId: String? = "1"): NavHostFragment {
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // A null id clears the stored geofence store, and any other value saves it. Both happen
        // before the activity is built.
        GeofenceStore(app.appComponent.sharedPreferences()).run { if (storeId == null) clear() else saveStoreId(storeId) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller
        shadowOf(Looper.getMainLooper()).idle()
        // Selecting the Stores graph in the bottom navigation opens InStoreFragment, which the
        // tests then read as the primary navigation fragment.
        controller.get().requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.inStoreNavGraph
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun aCheckInShowsThePlaceInTheStoresQueueWhichMovesUpAndTheCancelLeavesTheQueue() {
        val host = startInTheStore()
        val inStore = host.childFragmentManager.primaryNavigationFragment as InStoreFragment
        // The check-in leads to the visit reason screen. Each later step likewise waits for the
        // destination it leads to.
        clickText(inStore.requireView(), app.getString(R.string.quincy_check_in_button_text))
        idleUntil { host.navController.currentDestination?.id == R.id.quincyVisitReason }

        val reasons = host.childFragmentManager.primaryNavigationFragment as VisitReasonFragment
        clickText(reasons.requireView(), "Repair or return")
        idleUntil { host.navController.currentDestination?.id == R.id.quincyVisitName }
        val name = host.childFragmentManager.primaryNavigationFragment as VisitNameFragment
        // The name is typed into the name screen's text field and confirmed, which opens the
        // confirmation screen.
        typeText(name.requireView(), "Ada Lovelace")
        clickText(name.requireView(), app.getString(R.string.quincy_visit_name_confirm_button))
        idleUntil { host.navController.currentDestination?.id == R.id.quincyDordeLio }
        val confirmation = host.childFragmentManager.primaryNavigationFragment as DordeLioFragment
        clickText(confirmation.requireView(), app.getString(R.string.quincy_visit_confirmation_confirm_button))
        idleUntil { host.navController.currentDestination?.id == R.id.inStoreFragment }

        // Back on the in-store screen: the ticket, with the two visitors of the stand-in's data
        // waiting at store 1 before this one.
        val ticket = host.childFragmentManager.primaryNavigationFragment as InStoreFragment
        assertTrue(findText(ticket.requireView(), app.getString(R.string.quincy_visit_confirmation_fact_title, "Ada Lovelace")) != null)
        assertTrue(findText(ticket.requireView(), app.getString(R.string.quincy_visit_confirmation_customers_before)) != null)
        // findText needs an exact match, so this looks for a node whose whole text is the count.
        assertTrue(findText(ticket.requireView(), "2") != null)

        // The first of them leaves the queue (on their own phone): this visitor moves up.
        runBlocking { otherVisitorsQueue().cancelVisitQueue("1") }
        // findText keeps polling for up to 20 seconds, which gives the ticket time to show the new
        // position.
        assertTrue(findText(ticket.requireView(), "1") != null)

        // The ticket's cancel, confirmed, leaves the queue: the check-in shows again.
        clickText(ticket.requireView(), app.getString(R.string.quincy_cancel_queueu_dialog_positive))
        // The latest shown dialog must be an android.app.AlertDialog, or the cast throws.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(findText(ticket.requireView(), app.getString(R.string.quincy_check_in_button_text), clickable = true) != null)
        // The last storeQueue row is this visit, now in state REMOVED. The stored check-in id is
        // cleared as well.
        val visit = server.data.table("storeQueue").last()
        assertEquals(listOf("Ada Lovelace", "REMOVED"), listOf(visit["visitorName"], visit["state"]))
        assertEquals(null, app.appComponent.sharedPreferences().getString("QUINCY_CHECK_IN_ID", null))
    }

    @Test
    fun withEveryStoreClosedTheCheckInOpensTheClosedStoresSheetWhichLeadsToAllStores() {
        // The check-in that looks at the stores' opening hours; today every store of the stand-in is closed.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.QUINCY_STORES_OPENING_HOURS_CHECK_IN_TEMP.key to true))
        val today = LocalDate.now().toString()
        // Today's date in ISO form is added to every store's closedDates. Existing entries are
        // kept, and a missing list counts as empty.
        server.data.table("stores").forEach { it["closedDates"] = (it["closedDates"] as? List<*>).orEmpty() + today }
        val host = startInTheStore()
        val inStore = host.childFragmentManager.primaryNavigationFragment as InStoreFragment
        clickText(inStore.requireView(), app.getString(R.string.quincy_check_in_button_text))
        // idleUntil does not fail on timeout, so the destination is asserted on the next line.
        idleUntil { host.navController.currentDestination?.id == R.id.closedStoresBottomSheetFragment }
        assertEquals(R.id.closedStoresBottomSheetFragment, host.navController.currentDestination?.id)

        val sheet = host.childFragmentManager.fragments.filterIsInstance<ClosedStoresBottomSheetFragment>().single()
        assertTrue(findText(sheet.requireView(), app.getString(R.string.stores_information_closed)) != null)
        clickText(sheet.requireView(), app.getString(R.string.quincy_opening_hours_view_all_button))
        idleUntil { host.navController.currentDestination?.id == R.id.storeOverviewFragment }
        assertEquals(R.id.storeOverviewFragment, host.navController.currentDestination?.id)
        // Nobody joined a queue.
        assertEquals(2, server.data.table("storeQueue").size)
    }

    @Test
    fun outsideEveryStoreTheCheckInOpensTheManualStoreSelectionWhoseChosenStoreOpensItsVisitReasons() {
        // Utrecht is closed today: it opens again tomorrow.
        server.data.table("stores").first { it["id"] == "1" }["closedDates"] = listOf(LocalDate.now().toString())
        // A null store id clears the saved geofence store, which sends the check-in to manual
        // store selection.
        val host = startInTheStore(storeId = null)
        val inStore = host.childFragmentManager.primaryNavigationFragment as InStoreFragment
        clickText(inStore.requireView(), app.getString(R.string.quincy_check_in_button_text))
        idleUntil { host.navController.currentDestination?.id == R.id.quincyManualStoreSelection }

        // The stand-in's stores that support a check-in, once loaded (the list composes its rows as
        // it is laid out, which the test's looper does not do by itself).
        val selection = host.childFragmentManager.primaryNavigationFragment as ManualStoreSelectionFragment
        // This call only waits until the selection button is composed; its result is not used.
        findText(selection.requireView(), app.getString(R.string.quincy_manual_store_selection_button))
        // Each root is measured and laid out so that the list's rows are composed and can be
        // searched.
        owners(selection.requireView()).forEach { it.measureAndLayoutForTest() }
        assertTrue(findText(selection.requireView(), "Telmetix Utrecht", clickable = true) != null)
        // The expected reopening text is built with a date formatter assembled from the app's
        // locale preferences. It combines tomorrow's weekday with 9:30 formatted as a time.
        val locale = LocaleManager(LocalePreferences(app.appComponent.sharedPreferences(), LocaleMapperImpl()), LocaleMapperImpl(), app.appComponent.logger())
        val dates = ContextLocaleFactory.create(null, locale, app)
        val reopens = app.getString(R.string.quincy_manual_store_selection_opening_hours, dates.formatWeekday(LocalDate.now().plusDays(1)), dates.formatTime(LocalTime.of(9, 30)))
        assertTrue(findText(selection.requireView(), reopens) != null)
        // One store is picked and then confirmed with the selection button.
        clickText(selection.requireView(), "Telmetix Rotterdam XXL")
        clickText(selection.requireView(), app.getString(R.string.quincy_manual_store_selection_button))
        idleUntil { host.navController.currentDestination?.id == R.id.quincyVisitReason }

        // The arguments of the visit reason screen are read back from the current back stack
        // entry.
        val args = VisitReasonFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        assertEquals(listOf("2", "Telmetix Rotterdam XXL", true), listOf(args.storeId, args.storeName, args.isAfterManualStoreSelection))
        val reasons = host.childFragmentManager.primaryNavigationFragment as VisitReasonFragment
        assertTrue(findText(reasons.requireView(), "Repair or return", clickable = true) != null)
    }

    /** The queue as another visitor's app reaches it. */
    private fun otherVisitorsQueue() = QuincyQueuePositionRepositoryImpl(
        QuincyQueueService(app.appComponent.apiClientProvider.get()),
        DataErrorHandler(app.appComponent.logger()),
        QuincyQueueStateHolder(),
        QuincyStorage(app.getSharedPreferences("other-visitor", 0)),
        app.appComponent.logger(),
    )

    private fun idleUntil(done: () -> Boolean) {
        // The deadline is 20 seconds of wall-clock time. Each pass re-arms frames, advances 50 ms
        // of looper time and sleeps 10 ms.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first, this collects every Compose root under the view, nested ones included.
     */
    private fun owners(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())

    /** The composed node (a clickable one if [clickable]) under [view] that shows [text], once it is composed. */
    private fun findText(view: View, text: String, clickable: Boolean = false): SemanticsNode? {
        // The search is pre-order and returns the first node with one Text entry equal to the
        // text. When clickable is requested, that same node must also have OnClick.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && (!clickable || n.config.contains(SemanticsActions.OnClick)) }
                ?: node.children.firstNotNullOfOrNull(::find)
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        // The search is repeated after the wait, and the result is null if the deadline passed
        // first.
        return owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Clicks the composed node that shows [text], as a tap on it does. */
    private fun clickText(view: View, text: String) {
        val node = findText(view, text, clickable = true) ?: throw AssertionError("No \"$text\" to click")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [text] into the composed text field under [view], as the keyboard does. */
    private fun typeText(view: View, text: String) {
        // The first node in pre-order that accepts SetText is taken as the field.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.contains(SemanticsActions.SetText) } ?: node.children.firstNotNullOfOrNull(::find)
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        val field = owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) } ?: throw AssertionError("No text field")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // The test waits until the field's EditableText equals the typed text, so the next step
        // sees the updated value.
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode)?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text } }
    }
}
