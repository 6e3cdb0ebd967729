/*
 * Drives the charging effect handler with a nav controller that loads the main graph with
 * recording navigators and stands on the search destination. Its Content composable must forward
 * the schedule result from the current entry's saved state as OnSyviTroUpdated intents, first null
 * and then the schedule. A station-update effect must clear the schedule key on the previous entry
 * and store the station there. NavigateBack must return to home.
 */
package charging.navigation

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import app.charger.ChargerAlertType
import app.charger.ChargerViewEvent
import app.charger.ChargerViewState
import app.charger.ChargingStatus2
import app.charging3.MyChargingStationBlockState
import app.charging3.MyChargingStationEffect
import app.charging3.MyChargingStationIntent
import app.compose.screen.BaseComposeScreen
import charging.schedule.ScheduleViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStationAddress
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStatus
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import nav.RecordingDialogNavigator
import nav.RecordingFragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChargingEffectHandlerTest {
    @Test
    fun aScheduleFromTheSetupReachesTheScreenAndAnUpdatedStationGoesBackToTheScreenBelow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator(RecordingFragmentNavigator())
            navigatorProvider.addNavigator(RecordingDialogNavigator())
            // The lifecycle owner and view model store are set before setGraph, because
            // NavController refuses a new view model store once the back stack has entries.
            setLifecycleOwner(activity)
            setViewModelStore(activity.viewModelStore)
            setGraph(R.xml.main_nav_graph)
            // Navigating to search puts a second entry on the stack, which supplies the
            // previousBackStackEntry used later.
            navigate(R.id.search)
        }
        val handler = ChargingEffectHandler(ChargingNavigatorImpl { navController })
        val address = ChargingStationAddress("Eindhoven", null)
        val state = MyChargingStationBlockState(
            ChargerViewState(address, "cp-1", ChargingStatus2.NOT_CHARGING),
            ScheduleViewState.SetupScheduleViewState, ChargerViewEvent.Retry, ChargerAlertType.NONE, false,
        )
        val intents = mutableListOf<MyChargingStationIntent>()
        // Intents sent by Content are collected in order, so both the initial value and the
        // updated value can be compared.
        activity.setContent { handler.Content(state) { intents += it } }
        ShadowLooper.idleMainLooper()

        val schedule = SyviTro.Available("s-1", true, LocalDateTime.of(2026, 12, 14, 22, 0), LocalDateTime.of(2026, 12, 15, 6, 0))
        // Writing into the current entry's saved state handle is how the result reaches Content.
        // The idle lets its observer run.
        navController.currentBackStackEntry!!.savedStateHandle["UPDATE_CHARGING_SCHEDULE_KEY"] = schedule
        ShadowLooper.idleMainLooper()
        // The result starts out empty, which the view model takes as nothing changed
        assertEquals(listOf(MyChargingStationIntent.OnSyviTroUpdated(null), MyChargingStationIntent.OnSyviTroUpdated(schedule)), intents)

        val home = navController.previousBackStackEntry!!.savedStateHandle
        // The schedule is placed on the entry below first, so the test can see the station effect
        // remove it.
        home["UPDATE_CHARGING_SCHEDULE_KEY"] = schedule
        val station = ChargingStation.Idle("cp-1", "Garage", ChargingStatus.CardNotSwiped, schedule, address)
        val view = activity.window.decorView
        // handleEffect is suspending, so runBlocking waits for it to finish before the saved state
        // is read.
        runBlocking { handler.handleEffect(BaseComposeScreen.ContextViewPair(activity, view), MyChargingStationEffect.NotifyChargingStationUpdated(station)) }
        assertNull(home.get<SyviTro>("UPDATE_CHARGING_SCHEDULE_KEY"))
        assertEquals(station, home.get<ChargingStation>("UPDATE_CHARGING_STATION_KEY"))

        // NavigateBack pops search, which leaves home as the current destination.
        runBlocking { handler.handleEffect(BaseComposeScreen.ContextViewPair(activity, view), MyChargingStationEffect.NavigateBack) }
        assertEquals(R.id.home, navController.currentDestination!!.id)
    }
}
