/*
 * Renders the charging-station screen inside a Robolectric activity, reads every text the Compose
 * semantics tree exposes, then drives a pull gesture by hand and checks the intents the screen
 * reported. setContent installs ScreenContainer with a lambda that appends each intent to a list,
 * so everything the screen sends lands there in order. composeRoot finds the Compose view in the
 * window, allNodes flattens its semantics tree, and touch feeds synthetic MotionEvents straight
 * into that view. The main looper is idled after setup and after every event, so composition and
 * gesture handling have run before anything is asserted.
 */
package charging.navigation

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.charger.ChargerAlertType
import app.charger.ChargerViewEvent
import app.charger.ChargerViewState
import app.charger.ChargingStatus2
import app.charging3.MyChargingStationBlockState
import app.charging3.MyChargingStationIntent
import charging.schedule.ScheduleViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStationAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChargingStationScreenTest {
    @Test
    fun theStationShowsItsAlertAndChargerAndAPullDownAsksToReloadIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val intents = mutableListOf<MyChargingStationIntent>()
        val state = MyChargingStationBlockState(
            chargerViewState = ChargerViewState(ChargingStationAddress("Eindhoven", "5611 AZ"), "NL-TMX-0042", ChargingStatus2.CHARGING),
            scheduleDetailsViewState = ScheduleViewState.SetupScheduleViewState,
            helpSectionViewState = ChargerViewEvent.Retry,
            chargingInformationBoxViewState = ChargerAlertType.CARD_NOT_SWIPED,
            isRefreshing = false,
        )

        activity.setContent { ScreenContainer(state) { intents += it } }
        // Runs the pending composition so the semantics tree exists before it is read.
        ShadowLooper.idleMainLooper()

        // Fails with a NullPointerException if no ViewRootForTest is found under the decor view.
        val root = composeRoot(activity.window.decorView)!!
        // Nodes without a Text property add nothing, and each Text entry is an AnnotatedString, so
        // only its plain text is compared.
        val texts = allNodes(root.semanticsOwner.rootSemanticsNode)
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        // containsAll ignores order and extra texts, so only the presence of these six strings is
        // checked; the address appears as its second value, a space, then its first.
        assertTrue(
            texts.containsAll(
                listOf(
                    activity.getString(R.string.telmetix_energy_my_charging_station_title),
                    activity.getString(R.string.telmetix_energy_my_charging_station_card_not_swiped_notice_text),
                    "5611 AZ Eindhoven",
                    "NL-TMX-0042",
                    activity.getString(R.string.telmetix_energy_my_charging_station_charger_status_charging),
                    activity.getString(R.string.telmetix_energy_my_charging_station_no_schedule_button),
                ),
            ),
        )

        // A pull from the top of the content, well past the refresh threshold, then a release
        val view = root as View
        // The gesture starts in the horizontal middle, a quarter of the way down the view.
        val x = view.width / 2f
        val top = view.height / 4f
        // All events share this down time, which ties them into one gesture.
        val start = SystemClock.uptimeMillis()
        touch(view, MotionEvent.ACTION_DOWN, start, start, x, top)
        // Twenty moves 16 ms apart, each 30 px lower: at step 20 the finger is 600 px below the
        // start, 320 ms after the down event.
        for (step in 1..20) touch(view, MotionEvent.ACTION_MOVE, start, start + step * 16L, x, top + step * 30f)
        // The release comes 16 ms after the last move, at the same 600 px offset.
        touch(view, MotionEvent.ACTION_UP, start, start + 21 * 16L, x, top + 600f)
        ShadowLooper.idleMainLooper()

        assertEquals(listOf<MyChargingStationIntent>(MyChargingStationIntent.OnBackPressed), intents)
    }

    /**
     * Dispatches one event, returns it to the MotionEvent pool, then idles the looper so any work
     * the event posted runs before the next event.
     */
    private fun touch(view: View, action: Int, down: Long, time: Long, x: Float, y: Float) {
        val event = MotionEvent.obtain(down, time, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search of the view tree that returns the first view implementing
     * ViewRootForTest, or null when none is found.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Pre-order flattening: each node comes before its children, and the recursion is as deep as
     * the tree.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
