/*
 * Drives the app under Robolectric against a ShopServer started for each test instance, to check
 * the energy insights screen: daily and monthly meter readings, switching commodity, stepping
 * through dates, load errors and where back leads. Each test signs in by saving the server's
 * access token, builds MainActivity and switches the bottom navigation to the account tab. It then
 * reaches insights either through the profile's meter readings section or by navigating straight
 * to the insights page. Loading is asynchronous, so the helpers pump the main looper until a
 * condition holds. Tests edit the server's tables before the app starts, or between requests, to
 * shape what the next response holds, and expected totals are recomputed from those same tables.
 */
package eu.telmetix.shop.energy.insights

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.contract.selector.ContractSelectorAction
import app.energy.EnergyMetric
import app.gartatec.wiring.ActionToEnergyEntranceNavGraph
import com.google.android.material.bottomnavigation.BottomNavigationView
import datepicker.DatePickerAction
import energy.insights.datepicker.DateNavigationDirection
import energy.insights.models.CommodityType
import energy.insights.models.DateModeType
import energy.insights.presentation.InsightsEvent
import energy.insights.presentation.InsightsViewModel
import energy.insights.presentation.ViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.contractselector.presentation.ui.ContractSelectorFragment
import eu.telmetix.shop.energy.insights.presentation.ui.InsightsFragment
import eu.telmetix.shop.energy.profile.ui.screen.ProfileFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.MyAccountUiModel
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import menuitems.ProfileBlockType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import profilemodel.ProfileAction
import shopserver.ShopServer

/**
 * AppTestRunner runs each test in a Robolectric environment with App as the application; JUnit
 * builds a new instance per test, so each test gets its own server, controller and host.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class InsightsFragmentTest {
    /**
     * Started when the test instance is built and stopped in stop().
     */
    private val server = ShopServer.start()
    /**
     * Null until openTheAccountTab builds the activity; the ?. chain in stop() then skips the
     * activity when a test fails before that point.
     */
    private var controller: ActivityController<MainActivity>? = null
    /**
     * Assigned by openTheAccountTab; shown() and every screen check read the current fragment
     * through it, so it must be set before they run.
     */
    private lateinit var host: NavHostFragment

    /**
     * Read afresh from the server's data on each use: the single debtor's contract locations, cast
     * so tests can remove entries or change fields in place; single() throws unless the table
     * holds exactly one debtor.
     */
    @Suppress("UNCHECKED_CAST")
    private val location get() =
        (server.data.table("energyDebtors").single()["contractLocations"] as MutableList<MutableMap<String, Any?>>)

    @After
    fun stop() {
        // The calls follow lifecycle order; idling afterwards lets work posted to the main looper
        // while destroying finish before the server goes.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Pumps the main looper in 50 ms steps until done() holds or about ten seconds of real time
     * pass; on timeout it returns silently, so the assertion or cast that follows is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The short real sleep gives background threads, such as those answering server
            // requests, time to progress between idles.
            Thread.sleep(10)
        }
    }

    /**
     * Only a primary navigation fragment of type T whose view is attached and visible counts; a
     * fragment still being created, or one of another type, gives null.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view?.isShown == true }

    /**
     * Starts a signed-in customer's app, taps the account tab's energy entry (the customer's one
     * contract location: its profile) and the profile's meter readings; answers the insights' view model.
     */
    private fun openInsights(): InsightsViewModel {
        // Drops the second contract location so the customer has one and the energy entry goes
        // straight to the profile; this has to happen before the app asks for the locations.
        location.removeAt(1)
        val account = openTheAccountTab()
        val items = account.viewModel.state.value!!.itemsViewState!!
        // indexOfFirst gives -1 if the energy entry is missing, which would send position 0;
        // otherwise the event carries the entry's index plus one together with the list size.
        val position = items.indexOfFirst { (it as? MyAccountUiModel.ItemUiModel)?.index == R.string.my_telmetix_item_energy_entrance_title }
        account.viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.ENERGY, position + 1, items.size))
        idleUntil { shown<ProfileFragment>() != null }

        // Reached only after the wait saw a shown ProfileFragment; if the wait timed out, this
        // cast throws.
        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        // first throws if the profile lists no meter readings block.
        val readings = profile.viewModel.state.value.blocks.first { it.type == ProfileBlockType.METER_READINGS }
        profile.viewModel.handleIntent(ProfileAction.OpenSection(readings))
        idleUntil { shown<InsightsFragment>() != null }
        return (host.childFragmentManager.primaryNavigationFragment as InsightsFragment).getViewModel()
    }

    /** Starts a signed-in customer's app on the account tab. */
    private fun openTheAccountTab(): GartaTecFragment {
        val app = RuntimeEnvironment.getApplication() as App
        // Finishing onboarding and saving the token before the activity is built makes the app
        // start past onboarding with a signed-in session.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller!!.get()
        // Idling after setup and again after the tab switch lets navigation settle before the host
        // and its primary fragment are read.
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Throws ClassCastException if the account tab's primary fragment is of another type.
        return host.childFragmentManager.primaryNavigationFragment as GartaTecFragment
    }

    /**
     * Enters the energy section at the insights page, with the action the account tab's energy
     * entries send their pages by (no built caller sends this page's path: the first commit's deeplink
     * handler, which would, is out of the build); answers the screen the data loader leads to.
     */
    private inline fun <reified T : Fragment> openTheInsightsPage(): T {
        val account = openTheAccountTab()
        // Navigates from the account screen with the energy entrance action carrying the insights
        // URL string, so the data loader decides which screen follows.
        account.findNavController().navigate(ActionToEnergyEntranceNavGraph(account.getString(R.string.insights_url)))
        // T depends on the data: one contract location leads to InsightsFragment and two to
        // ContractSelectorFragment, as the tests below use it.
        idleUntil { shown<T>() != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /**
     * Throws ClassCastException when the state is not Success, so use it only after awaitReadings.
     */
    private val InsightsViewModel.success get() = state.value as ViewState.Success

    /**
     * Waits until the state is Success, readings are no longer loading and done accepts it. The
     * default accepts the first such state, while tests that step through dates pass a check that
     * rejects the state already on screen.
     */
    private fun InsightsViewModel.awaitReadings(done: (ViewState.Success) -> Boolean = { true }) =
        idleUntil { (state.value as? ViewState.Success)?.let { !it.meterReadingsViewState.isLoading && done(it) } == true }

    /** The stand-in's electricity use (off-peak and peak) of a day: its weekday's row. */
    private fun electricity(date: LocalDate, contractLocation: String = "cl-1") = server.data.table("energyUsage")
        .single { it["contractLocationId"] == contractLocation && it["dayOfWeek"] == date.dayOfWeek.name }
        .let { (it["electricityOffPeak"] as Number).toDouble() + (it["electricityPeak"] as Number).toDouble() }

    /**
     * The numeric value inside the formatted metric, compared against sums from electricity().
     * That helper looks up the usage row by weekday, so every date with the same weekday gives the
     * same figure (the 1st and the 8th of a month, for example), and single() throws unless
     * exactly one row matches.
     */
    private fun EnergyMetric.amount() = value.formattedValue.value

    @Test
    fun theProfilesMeterReadingsShowTheMonthsDailyUseAndStepToTheMonthBefore() {
        val viewModel = openInsights()
        viewModel.awaitReadings()
        val today = LocalDate.now()
        var state = viewModel.success
        // The location connects electricity and gas: their chips and the costs', electricity shown by day.
        assertEquals(listOf(CommodityType.ELECTRICITY, CommodityType.GAS, CommodityType.ENERGY_COST).size, state.commoditiesDropdownMenuViewState.chips.size)
        assertEquals(CommodityType.ELECTRICITY, state.selectedCommodityType)
        assertEquals(DateModeType.DAYS, state.selectedDateModeTab.dateModeType)
        // The default view is the current month, so stepping forward is disabled.
        assertFalse(state.datePickerViewState.isNextEnabled)
        val bars = state.meterReadingsViewState.graphEntries
        // One bar per day of the month: 30 in a 30-day month, 31 in a 31-day one.
        assertEquals(today.lengthOfMonth(), bars.size)
        val firstDay = today.withDayOfMonth(1)
        // bars[0] is the 1st; its electricity metric equals that weekday's off-peak plus peak
        // within 0.001.
        assertEquals(electricity(firstDay), bars[0].commodityValues.first { it is EnergyMetric.ElectricityConsumption }.amount(), 0.001)
        // No readings yet for the days after today.
        assertTrue(bars.drop(today.dayOfMonth).all { it.commodityValues.isEmpty() })
        // Sums day 1 through today, so on the 12th it adds twelve weekday rows; the overview total
        // must match, which means days without readings add nothing.
        val thisMonth = (1..today.dayOfMonth).sumOf { electricity(today.withDayOfMonth(it)) }
        val total = state.meterReadingsViewState.commodityOverviewViewState.values.first { it is EnergyMetric.ElectricityConsumption }
        assertEquals(thisMonth, total.amount(), 0.01)

        // A step back shows the month before, each of its days read.
        val title = state.datePickerViewState.title
        // Steps back one month; the loaded result is awaited on the next line.
        viewModel.handleIntent(InsightsEvent.OnDatePickerInteraction(DatePickerAction(DateNavigationDirection.PREVIOUS)))
        // The title changes only once the previous month has loaded; without this check the wait
        // would pass at once on the current month's state.
        viewModel.awaitReadings { it.datePickerViewState.title != title }
        state = viewModel.success
        val before = YearMonth.from(today).minusMonths(1)
        // The previous month has its own length, for example 28 or 29 days when it is February.
        assertEquals(before.lengthOfMonth(), state.meterReadingsViewState.graphEntries.size)
        assertTrue(state.meterReadingsViewState.graphEntries.all { it.commodityValues.isNotEmpty() })
        // From a past month, stepping forward becomes possible.
        assertTrue(state.datePickerViewState.isNextEnabled)
        val lastMonth = (1..before.lengthOfMonth()).sumOf { electricity(before.atDay(it)) }
        // first() is the electricity total because electricity is still the selected commodity.
        assertEquals(lastMonth, state.meterReadingsViewState.commodityOverviewViewState.values.first().amount(), 0.01)

        // The gas chip shows the gas used.
        viewModel.handleIntent(InsightsEvent.OnCommoditiesDropdownMenuItemSelected(1))
        // Index 1 in the dropdown is gas, matching the chip order above; the wait ends once the
        // overview's first value is a gas consumption.
        viewModel.awaitReadings { it.meterReadingsViewState.commodityOverviewViewState.values.firstOrNull() is EnergyMetric.GasConsumption }
        assertEquals(CommodityType.GAS, viewModel.success.selectedCommodityType)

        // Back goes to the profile.
        viewModel.handleIntent(InsightsEvent.OnToolbarNavIconClicked)
        // Toolbar back returns to the profile that opened insights.
        idleUntil { shown<ProfileFragment>() != null }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProfileFragment)
    }

    @Test
    fun theInsightsPageOfACustomerWithOneContractLocationShowsItsReadingsOverItsProfile() {
        // With a single location the data loader goes straight to insights rather than to the
        // contract selector.
        location.removeAt(1)
        val viewModel = openTheInsightsPage<InsightsFragment>().getViewModel()
        viewModel.awaitReadings()
        val today = LocalDate.now()
        assertEquals(CommodityType.ELECTRICITY, viewModel.success.selectedCommodityType)
        val total = viewModel.success.meterReadingsViewState.commodityOverviewViewState.values.first { it is EnergyMetric.ElectricityConsumption }
        // Expected total: the first location's daily electricity from the 1st through today.
        assertEquals((1..today.dayOfMonth).sumOf { electricity(today.withDayOfMonth(it)) }, total.amount(), 0.01)

        // The data loader put the location's profile under it: back goes there.
        viewModel.handleIntent(InsightsEvent.OnToolbarNavIconClicked)
        // The loader put the location's profile beneath insights, so back shows it with the
        // remaining location's address.
        idleUntil { shown<ProfileFragment>() != null }
        assertEquals("Keizersgracht 112B", (host.childFragmentManager.primaryNavigationFragment as ProfileFragment).viewModel.state.value.contractAddress)
    }

    @Test
    fun theInsightsPageOfACustomerWithTwoLocationsShowsTheChosenOnesReadingsOverItsProfile() {
        // Both locations are kept, so the loader stops at the contract selector.
        val selector = openTheInsightsPage<ContractSelectorFragment>().getViewModel()
        // single() expects one contract; index 1 is its second location.
        val second = selector.state.value.contracts.single().contractLocationsViewStates[1]
        selector.handleIntent(ContractSelectorAction.OnContractLocationSelected(second))
        // Waits until the selection shows in the state before confirming it.
        idleUntil { selector.state.value.contracts.single().contractLocationsViewStates[1].isSelected }
        selector.handleIntent(ContractSelectorAction.ContractSelectorConfirmed)
        idleUntil { shown<InsightsFragment>() != null }

        // The second address's electricity, its only supply.
        val viewModel = (host.childFragmentManager.primaryNavigationFragment as InsightsFragment).getViewModel()
        viewModel.awaitReadings()
        val today = LocalDate.now()
        val total = viewModel.success.meterReadingsViewState.commodityOverviewViewState.values.first { it is EnergyMetric.ElectricityConsumption }
        // Totals come from the cl-2 rows of the usage table.
        assertEquals((1..today.dayOfMonth).sumOf { electricity(today.withDayOfMonth(it), "cl-2") }, total.amount(), 0.01)

        viewModel.handleIntent(InsightsEvent.OnToolbarNavIconClicked)
        idleUntil { shown<ProfileFragment>() != null }
        // Back shows the chosen second location's profile, not the first location's.
        assertEquals("Prinsengracht 7", (host.childFragmentManager.primaryNavigationFragment as ProfileFragment).viewModel.state.value.contractAddress)
    }

    @Test
    fun theMonthsTabStepsAYearAndShowsNoReadingsBeforeTheContractsStart() {
        // The contract began in March of last year.
        val lastYear = LocalDate.now().year - 1
        // Set before the app loads, so January and February of last year fall before the
        // contract's start.
        location[0]["startDate"] = "$lastYear-03-01"
        val viewModel = openInsights()
        viewModel.awaitReadings()
        // Finds the months tab by its type instead of relying on a fixed position.
        val months = viewModel.success.dateModeTabs.indexOfFirst { it.dateModeType == DateModeType.MONTHS }
        viewModel.handleIntent(InsightsEvent.OnDateModeTabSelected(months))
        // Twelve bars, one per month, mark that the months view has loaded.
        viewModel.awaitReadings { it.meterReadingsViewState.graphEntries.size == 12 }
        // The current year is the latest one, so next stays disabled.
        assertFalse(viewModel.success.datePickerViewState.isNextEnabled)

        viewModel.handleIntent(InsightsEvent.OnDatePickerInteraction(DatePickerAction(DateNavigationDirection.PREVIOUS)))
        // The title becomes last year's number once that year has loaded.
        viewModel.awaitReadings { it.datePickerViewState.title == "$lastYear" }
        val bars = viewModel.success.meterReadingsViewState.graphEntries
        assertEquals(12, bars.size)
        // January and February come before the March start and stay empty; March through December
        // carry readings.
        assertEquals(listOf(true, true), bars.take(2).map { it.commodityValues.isEmpty() })
        assertTrue(bars.drop(2).all { it.commodityValues.isNotEmpty() })
        assertTrue(viewModel.success.datePickerViewState.isNextEnabled)
    }

    @Test
    fun readingsTheEnergyServerCannotGiveShowTheError() {
        val viewModel = openInsights()
        viewModel.awaitReadings()
        // The location leaves the energy server: its readings are asked in vain.
        location[0]["contractLocationId"] = "cl-gone"
        // The id was changed in the server's data after the first load, so the request for the
        // previous month finds no location and the readings state turns to error.
        viewModel.handleIntent(InsightsEvent.OnDatePickerInteraction(DatePickerAction(DateNavigationDirection.PREVIOUS)))
        viewModel.awaitReadings { it.meterReadingsViewState.isError }
        assertTrue(viewModel.success.meterReadingsViewState.isError)
    }
}
