/*
 * Drives the signed-in app under Robolectric against a local ShopServer to check the charging
 * station screen and the schedule setup screen it leads to. Each test opens the station through
 * the account tab, then sends intents to the station's or the setup's view model and waits with
 * idleUntil until that view model's state, or the server's stored schedule or session, changes.
 * The server's data is read and altered through two extension helpers that reach into the first
 * energy debtor's first charge point. idleUntil gives up silently after ten seconds, so each wait
 * is followed by an assertion that reports a condition never reached.
 */
package eu.telmetix.shop.energy.charging

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.charger.ChargerAlertType
import app.charging3.MyChargingStationIntent
import app.timepicker.TimePickerMode
import button.colors.ControlState
import charging.schedule.ChargingCommand
import charging.schedule.ScheduleViewState
import datepicker.TimePickerState
import eu.telmetix.shop.energy.charging.setupchargingschedule.presentation.ui.SetupSyviTroFragment
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import misato.SetupSyviTroEvent
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.charging.mychargingstation.presentation.ui.MyChargingStationFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.MyAccountUiModel
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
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

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class MyChargingStationTest {
    /**
     * Started when the test instance is built; stop() ends it after the test, together with the
     * activity.
     */
    private val server = ShopServer.start()

    /**
     * Holds the controller of the activity built in openTheChargingStationFromTheAccountTab; it
     * stays null if a test never builds one, and the null-checked chain in stop() then skips the
     * teardown.
     */
    private var main: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    /** The activity goes with its test, so no screen of it still waits for a frame in the next test. */
    @After
    fun stop() {
        // Takes the activity through pause, stop and destroy before the server goes down; each
        // step returns the controller, so the chain runs all three in that order.
        main?.pause()?.stop()?.destroy()
        // Runs what the teardown posted to the main looper while the server is still up.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Polls done, and on each round advances the main looper's clock by 50 ms, running whatever
     * falls due, then sleeps 10 ms of real time so work on other threads can post its results. It
     * returns without failing once the ten-second deadline passes, so callers assert the condition
     * again afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        // The deadline uses the wall clock, not the looper's clock: each round costs at least 10
        // ms of sleep, so a condition that never holds ends the loop after at most about a
        // thousand rounds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Starts a signed-in customer's app, opens the account tab and taps its charging station entry. */
    private fun openTheChargingStationFromTheAccountTab(): MyChargingStationFragment {
        // Finishing onboarding and saving the server's access token come before the activity is
        // built, so it starts with both already in place.
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // Keeps the controller in the field main for stop(); the local val of the same name is the
        // activity itself.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Switching the bottom navigation to the account tab navigates; the idle that follows lets
        // that navigation run before the host is read.
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val account = host.childFragmentManager.primaryNavigationFragment as GartaTecFragment
        // The double !! needs the account's items to be loaded by now; if they are not, the test
        // fails here with a NullPointerException.
        val items = account.viewModel.state.value!!.itemsViewState!!
        // Entries are matched by the string resource held in an item's index, and items of other
        // kinds are passed over by the as? cast.
        val position = items.indexOfFirst {
            (it as? MyAccountUiModel.ItemUiModel)?.index == R.string.my_telmetix_item_charging_stations_entrance_title
        }
        assertTrue("the account tab shows the entry", position >= 0)
        // The event carries the entry's 1-based position and the item count: an entry at index 2
        // of 6 items is sent as 3 of 6.
        account.viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.CHARGING_STATIONS, position + 1, items.size))
        // Waits until the charging station screen is the host's primary fragment and its view is
        // shown, which needs its navigation and first layout to have run.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MyChargingStationFragment)?.view?.isShown == true }
        return host.childFragmentManager.primaryNavigationFragment as MyChargingStationFragment
    }

    @Test
    fun theChargingStationEntryShowsTheStationAndASwitchedScheduleIsKept() {
        val station = openTheChargingStationFromTheAccountTab()
        val viewModel = station.getViewModel()
        // The state is read once, right after the screen shows, so these checks rest on the
        // server's initial data: charge point cp-1 in Amsterdam with an activated schedule.
        val state = viewModel.state.value
        assertEquals("cp-1", state.chargerViewState.id)
        assertEquals("Amsterdam", state.chargerViewState.address.city)
        val schedule = state.scheduleDetailsViewState as ScheduleViewState.ScheduleItemViewState
        assertTrue(schedule.isActivated)

        // The schedule's switch turns it off at the stand-in; pulling to refresh reads it back.
        viewModel.handleIntent(MyChargingStationIntent.OnSetupClicked)
        // The wait watches the server's stored flag, not the screen, so it ends as soon as the
        // server holds the switched value.
        idleUntil { server.data.chargingSchedule()["active"] == false }
        assertEquals(false, server.data.chargingSchedule()["active"])
        viewModel.handleIntent(MyChargingStationIntent.OnBackPressed)
        idleUntil { !viewModel.state.value.isRefreshing }
        val refreshed = viewModel.state.value.scheduleDetailsViewState as ScheduleViewState.ScheduleItemViewState
        assertFalse(refreshed.isActivated)
        // The start time is unchanged, so the switch altered the flag and not the window's start.
        assertEquals(schedule.formattedStartTime, refreshed.formattedStartTime)
        // A further second of looper time lets pending frames and animations end before stop()
        // tears the activity down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theScheduleEditOpensTheSetUpWhoseConfirmedTimeIsKeptAndShownOnTheStation() {
        val station = openTheChargingStationFromTheAccountTab()
        // The station's parent is the NavHostFragment, whose primary fragment tells which screen
        // is on top.
        val host = station.requireParentFragment() as NavHostFragment
        // The schedule's edit button.
        station.sendIntent(MyChargingStationIntent.OnRetry)
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? SetupSyviTroFragment)?.view?.isShown == true }
        val setup = host.childFragmentManager.primaryNavigationFragment as SetupSyviTroFragment
        val state = setup.getViewModel().state
        // The setup screen opens filled from the server's schedule, a window from 23:00 to 06:00
        // that runs past midnight.
        assertEquals("23:00", state.value.beginTimePickerViewState.formattedSelectedTime)
        assertEquals("06:00", state.value.endTimePickerViewState.formattedSelectedTime)

        // The begin time opens its picker at the schedule's start; 22:00 is picked and confirmed.
        setup.sendIntent(SetupSyviTroEvent.OnCancel)
        // The cast on the next line relies on this wait having reached the Displayed state.
        idleUntil { state.value.timePickerDialogViewState is TimePickerState.Displayed }
        assertEquals(LocalTime.of(23, 0), (state.value.timePickerDialogViewState as TimePickerState.Displayed).selectedTime)
        setup.sendIntent(SetupSyviTroEvent.OnTimeSelected(LocalTime.of(22, 0)))
        idleUntil { state.value.beginTimePickerViewState.formattedSelectedTime == "22:00" }
        // With 22:00 to 06:00 the begin and end differ, and confirm is enabled.
        assertEquals(ControlState.ENABLED, state.value.confirmButtonStatus)
        setup.sendIntent(SetupSyviTroEvent.OnConfirm)

        // The stand-in keeps it, and the station, back on top, shows it.
        idleUntil { host.childFragmentManager.primaryNavigationFragment === station }
        // take(5) keeps the HH:mm part of the stored value's text, so a value such as 22:00:00
        // compares as 22:00.
        assertEquals("22:00", server.data.chargingSchedule()["startTime"].toString().take(5))
        assertEquals("06:00", server.data.chargingSchedule()["endTime"].toString().take(5))
        // The station reloads its schedule after coming back, so its own state is awaited
        // separately from the server's.
        idleUntil { (station.getViewModel().state.value.scheduleDetailsViewState as? ScheduleViewState.ScheduleItemViewState)?.formattedStartTime == "22:00" }
        val schedule = station.getViewModel().state.value.scheduleDetailsViewState as ScheduleViewState.ScheduleItemViewState
        assertEquals("22:00", schedule.formattedStartTime)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun anEmptyWindowCannotBeConfirmed() {
        val station = openTheChargingStationFromTheAccountTab()
        val host = station.requireParentFragment() as NavHostFragment
        station.sendIntent(MyChargingStationIntent.OnRetry)
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? SetupSyviTroFragment)?.view?.isShown == true }
        val setup = host.childFragmentManager.primaryNavigationFragment as SetupSyviTroFragment
        val state = setup.getViewModel().state

        // The end time picked equal to the start: the equal-time notice shows and confirm is off.
        setup.sendIntent(SetupSyviTroEvent.OnDismiss)
        // OnDismiss puts the end time into editing; the wait makes sure the next time selected
        // goes to the end, not the begin.
        idleUntil { state.value.endTimePickerViewState.isBeingEdited }
        // 23:00 equals the schedule's begin time, which gives a window of zero length.
        setup.sendIntent(SetupSyviTroEvent.OnTimeSelected(LocalTime.of(23, 0)))
        idleUntil { state.value.confirmButtonStatus == ControlState.DISABLED }
        assertEquals(TimePickerMode.Idle, state.value.noticeViewState)
        // The server's end time is still 06:00, so the refused window never reached it.
        assertEquals("06:00", server.data.chargingSchedule()["endTime"].toString().take(5))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aScheduleTheServerRefusesLeavesTheSetUpOpenWithItsErrorNotice() {
        val station = openTheChargingStationFromTheAccountTab()
        val host = station.requireParentFragment() as NavHostFragment
        station.sendIntent(MyChargingStationIntent.OnRetry)
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? SetupSyviTroFragment)?.view?.isShown == true }
        val setup = host.childFragmentManager.primaryNavigationFragment as SetupSyviTroFragment
        val state = setup.getViewModel().state
        // The schedule went away at the server meanwhile: its update answers a failure.
        server.data.chargingSchedule()["uuid"] = "sch-gone"

        setup.sendIntent(SetupSyviTroEvent.OnCancel)
        idleUntil { state.value.beginTimePickerViewState.isBeingEdited }
        setup.sendIntent(SetupSyviTroEvent.OnTimeSelected(LocalTime.of(21, 0)))
        idleUntil { state.value.beginTimePickerViewState.formattedSelectedTime == "21:00" }
        setup.sendIntent(SetupSyviTroEvent.OnConfirm)
        // The wait ends when the Editing notice appears after the failed update; the checks after
        // it show the setup stayed editable and on top.
        idleUntil { state.value.noticeViewState == TimePickerMode.Editing }
        assertEquals(TimePickerMode.Editing, state.value.noticeViewState)
        assertEquals(ControlState.ENABLED, state.value.confirmButtonStatus)
        assertTrue(host.childFragmentManager.primaryNavigationFragment === setup)
        // The server still holds 23:00, not the 21:00 picked.
        assertEquals("23:00", server.data.chargingSchedule()["startTime"].toString().take(5))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aSwitchTheServerRefusesTurnsBackAndShowsTheErrorBox() {
        val station = openTheChargingStationFromTheAccountTab()
        val state = station.getViewModel().state
        // The schedule went away at the server meanwhile: switching it answers a failure.
        server.data.chargingSchedule()["uuid"] = "sch-gone"

        station.sendIntent(MyChargingStationIntent.OnSetupClicked)
        // Waits for the error box; the checks after it show the switch back on screen and the
        // server's flag untouched.
        idleUntil { state.value.chargingInformationBoxViewState == ChargerAlertType.ERROR }
        assertEquals(ChargerAlertType.ERROR, state.value.chargingInformationBoxViewState)
        assertTrue((state.value.scheduleDetailsViewState as ScheduleViewState.ScheduleItemViewState).isActivated)
        assertEquals(true, server.data.chargingSchedule()["active"])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theActiveSessionOffersToChargeNowWhichCreatesItsOverrideAtTheServer() {
        // The schedule's window starts in an hour: the session waits for it.
        val hours = DateTimeFormatter.ofPattern("HH:mm")
        // Times are taken from the current clock, and LocalTime wraps at midnight: at 23:30 the
        // window becomes 00:30 to 01:30, still starting an hour ahead.
        server.data.chargingSchedule()["startTime"] = LocalTime.now().plusHours(1).format(hours)
        server.data.chargingSchedule()["endTime"] = LocalTime.now().plusHours(2).format(hours)
        val station = openTheChargingStationFromTheAccountTab()
        val state = station.getViewModel().state
        // A lambda, so each call re-reads the current state and the same expression gives the
        // button's command before and after charging now.
        val command = { (state.value.scheduleDetailsViewState as ScheduleViewState.ScheduleItemViewState).buttonViewState.command }
        assertEquals(ChargingCommand.CHARGE_NOW, command())

        // Charge now: the session's override is created at the stand-in and the station shows the schedule overridden.
        station.sendIntent(MyChargingStationIntent.OnClose)
        idleUntil { state.value.chargingInformationBoxViewState == ChargerAlertType.SCHEDULE_OVERRIDDEN }
        // The override is stored on session ses-1 of the first charge point, read through
        // session().
        val override = server.data.session()["override"] as Map<*, *>
        assertEquals(listOf("ovr-ses-1", true), listOf(override["uuid"], override["active"]))
        assertEquals(ChargerAlertType.SCHEDULE_OVERRIDDEN, state.value.chargingInformationBoxViewState)
        // Once overridden, the schedule's button offers to stop charging.
        assertEquals(ChargingCommand.STOP_CHARGING, command())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Reaches the first energy debtor's first charge point and returns its session with id ses-1;
     * single throws unless exactly one such session exists, and data of another shape fails with a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shopserver.Data.session() =
        ((table("energyDebtors").first()["chargePoints"] as List<Map<String, Any?>>).first()["sessions"] as List<Map<String, Any?>>).single { it["id"] == "ses-1" }

    /**
     * Returns the first energy debtor's first charge point's chargingSchedules, a single map
     * rather than a list; tests both read it and write into it to change what the server answers.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shopserver.Data.chargingSchedule() =
        ((table("energyDebtors").first()["chargePoints"] as List<Map<String, Any?>>).first()["chargingSchedules"] as MutableMap<String, Any?>)
}
