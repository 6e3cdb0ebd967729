/*
 * Drives the app's energy section from the account tab under Robolectric against a ShopServer. It
 * checks which screen the energy entry opens (for one location, for a saved address, for two
 * locations) and where the profile's sections and the contract selector lead. Tests shape the
 * outcome by editing the server's debtor table or the selected-contract store before the activity
 * starts. openMyContracts edits the table again after the profile is shown, so only the contracts
 * query sees the change. A shared helper signs in, switches to the account tab, taps the energy
 * entry and pumps the main looper until a shown fragment of the expected type is primary; teardown
 * destroys the activity and idles before stopping the server.
 */
package eu.telmetix.shop.energy.profile

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.contract.selector.ContractSelectorAction
import app.contracts.storage.SelectedContractStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.contractselector.presentation.ui.ContractSelectorFragment
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber
import eu.telmetix.shop.energy.profile.ui.screen.ProfileFragment
import eu.telmetix.shop.mycontracts.ui.screen.MyContractsFragment
import contracts.energy.ContractStatus
import contracts.energy.EnergyType
import contracts.energy.MyContractsEvent
import contracts.energy.MyContractsState
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.presentation.gartatec.MyAccountEvent
import eu.telmetix.shop.presentation.gartatec.MyAccountUiModel
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.energy.webview.presentation.ui.WebViewFragment
import java.time.Duration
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

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class EnergyProfileTest {
    /**
     * One server per test instance, stopped in stop().
     */
    private val server = ShopServer.start()

    /**
     * Assigned in openEnergyFromTheAccountTab; it stays null if a test fails earlier, and the ?.
     * chain in stop() then skips the activity.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // Destroys the activity, or later app-start tests lose Compose frames.
        controller?.pause()?.stop()?.destroy()
        // Runs the work that destroying posted to the main looper before the server stops.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Pumps the main looper until done() holds; after about ten seconds it returns silently,
     * leaving the assertion that follows to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Set inside openEnergyFromTheAccountTab before any shown() call reads it.
     */
    private lateinit var host: NavHostFragment

    /**
     * Only a primary fragment of type T with a visible view counts; anything else gives null.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view?.isShown == true }

    /** Starts a signed-in customer's app, opens the account tab and taps its energy entry; answers the screen it leads to. */
    private inline fun <reified T : Fragment> openEnergyFromTheAccountTab(): T {
        val app = RuntimeEnvironment.getApplication() as App
        // Done before the activity is built so the app starts signed in and past onboarding.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // also stores the controller before get(), so teardown can destroy the activity even if a
        // later step fails.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val account = host.childFragmentManager.primaryNavigationFragment as GartaTecFragment
        val items = account.viewModel.state.value!!.itemsViewState!!
        // indexOfFirst gives -1 if the energy entry is missing, so position 0 would be sent;
        // otherwise the event carries the index plus one and the list size.
        val position = items.indexOfFirst { (it as? MyAccountUiModel.ItemUiModel)?.index == R.string.my_telmetix_item_energy_entrance_title }
        account.viewModel.onEvent(MyAccountEvent.ItemClickedEvent(TelmetixItem.ENERGY, position + 1, items.size))
        // T is the caller's expectation: ProfileFragment for one location or a valid saved
        // address, ContractSelectorFragment otherwise. A mismatch makes the wait time out and the
        // cast below throw.
        idleUntil { shown<T>() != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    @Test
    fun aCustomerWithOneContractLocationGoesStraightToTheProfile() {
        // The stand-in customer's second address leaves: one contract location.
        @Suppress("UNCHECKED_CAST")
        (server.data.table("energyDebtors").single()["contractLocations"] as MutableList<Any?>).removeAt(1)

        val profile = openEnergyFromTheAccountTab<ProfileFragment>()
        // reportStatus is filled in after the address, so waiting for it lets the profile finish
        // loading before its state is read.
        idleUntil { profile.viewModel.state.value.reportStatus != null }
        val state = profile.viewModel.state.value
        assertEquals("Keizersgracht 112B", state.contractAddress)
        // With a single location the selector entry is hidden.
        assertFalse(state.showContractSelector)
        // The stand-in's debtor lacks the historical consent.
        assertTrue(state.showConsentWarning)
        assertEquals("Your November report", state.reportStatus!!.title)

        // A section opens its page on the web view.
        profile.viewModel.handleIntent(ProfileAction.OpenSection(state.blocks.first { it.type == ProfileBlockType.INVOICES }))
        // Opening the invoices block navigates to the web view, with the page URL in its
        // arguments.
        idleUntil { shown<WebViewFragment>() != null }
        val page = host.childFragmentManager.primaryNavigationFragment as WebViewFragment
        // !! throws if the url argument is missing.
        val url = page.requireArguments().getString("url")!!
        // The stand-in's invoices page (the web shop's host is its address here): the customer's invoices.
        assertTrue(url, java.net.URL(url).readText().contains("<td>E-2026-11</td><td>2026-11</td><td>198.35</td>"))
    }

    /** The address the customer chose before, as the contract selector saves it. */
    private fun saveChosenAddress(contractLocationId: String) {
        // Writes through the same shared preferences the app reads, before the activity is built.
        val saved = SelectedContractStore((RuntimeEnvironment.getApplication() as App).appComponent.sharedPreferences())
        saved.saveDebtorNumber(DebtorNumber("400123456"))
        saved.saveContractLocationId(ContractLocationId(contractLocationId))
    }

    @Test
    fun aSavedAddressOpensItsProfileStraightAway() {
        // A location the server has, so the loader opens its profile without the selector.
        saveChosenAddress("cl-2")

        val profile = openEnergyFromTheAccountTab<ProfileFragment>()
        // Read without a further wait; the helper returned once the profile was shown.
        assertEquals("Prinsengracht 7", profile.viewModel.state.value.contractAddress)
        // The customer still has two locations, so the selector entry is offered.
        assertTrue(profile.viewModel.state.value.showContractSelector)
    }

    @Test
    fun aSavedAddressTheServerNoLongerHasIsForgottenAndTheSelectorAsksAgain() {
        // An id the server's data does not contain.
        saveChosenAddress("cl-gone")

        val selector = openEnergyFromTheAccountTab<ContractSelectorFragment>()
        // Both of the server's locations are offered.
        assertEquals(2, selector.getViewModel().state.value.contracts.single().contractLocationsViewStates.size)
        val saved = SelectedContractStore((RuntimeEnvironment.getApplication() as App).appComponent.sharedPreferences())
        // The stale choice is removed from the store: both values read back as null.
        assertEquals(null, saved.getDebtorNumber())
        assertEquals(null, saved.getContractLocationId())
        // Lets pending frames run before teardown, as the selector test below does for its radio
        // buttons.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theProfilesContractSectionOpensMyContracts() {
        // Drops the second location so the energy entry opens the profile directly.
        @Suppress("UNCHECKED_CAST")
        (server.data.table("energyDebtors").single()["contractLocations"] as MutableList<Any?>).removeAt(1)
        val profile = openEnergyFromTheAccountTab<ProfileFragment>()
        val contract = profile.viewModel.state.value.blocks.first { it.type == ProfileBlockType.CONTRACT }
        profile.viewModel.handleIntent(ProfileAction.OpenSection(contract))
        idleUntil { shown<MyContractsFragment>() != null }

        // The customer's contract from the contracts query, then its FAQ topic.
        val viewModel = (host.childFragmentManager.primaryNavigationFragment as MyContractsFragment).getViewModel()
        // Content can arrive before its FAQ block, so the wait is on faqBlockState.
        idleUntil { (viewModel.state.value as? MyContractsState.Content)?.faqBlockState != null }
        val content = viewModel.state.value as MyContractsState.Content
        // One location means one contract row; single() throws otherwise.
        val row = content.myContracts.single()
        assertEquals("Keizersgracht 112B", row.address)
        assertEquals("1015 CW Amsterdam", row.addressComplement)
        assertEquals(ContractStatus.IN_SUPPLY, row.statusType)
        assertEquals("Telmetix Energie Vast 2 jaar", row.contractType)
        // connector lists the supplied energy types in order: electricity, then gas.
        assertEquals(listOf(EnergyType.ELECTRICITY, EnergyType.GAS), row.connector)
        assertEquals("01-03-2025 - 28-02-2027", row.contractDuration)
        assertEquals("400123456", row.contractNumber)

        // A question opens.
        val question = content.faqBlockState!!.items.first { it.questionText == "When does my contract end?" }
        // Toggles the tapped question; the next line waits until the list shows an expanded item.
        viewModel.handleIntent(MyContractsEvent.OnFaqClicked(question))
        idleUntil { (viewModel.state.value as MyContractsState.Content).faqBlockState!!.items.first().isExpanded }

        // The energy discount entrance opens the tips page on the web view.
        viewModel.handleIntent(MyContractsEvent.OnEnergyDiscountEntranceClicked)
        idleUntil { shown<WebViewFragment>() != null }
        val page = host.childFragmentManager.primaryNavigationFragment as WebViewFragment
        // Only checks that the URL contains the tips path segment.
        assertTrue(page.requireArguments().getString("url")!!.contains("tips"))
    }

    /** Opens the profile of the customer's first address, then my contracts after [change] has changed the stand-in's contracts. */
    private fun openMyContracts(change: (MutableList<MutableMap<String, Any?>>, MutableMap<String, Any?>) -> Unit): MyContractsFragment {
        @Suppress("UNCHECKED_CAST")
        val locations = server.data.table("energyDebtors").single()["contractLocations"] as MutableList<MutableMap<String, Any?>>
        // removeAt returns the removed second location, so change can add it back after the
        // profile has opened with one location.
        val second = locations.removeAt(1)
        val profile = openEnergyFromTheAccountTab<ProfileFragment>()
        // change runs after the profile has loaded and before My Contracts asks for contracts, so
        // only that query sees the edited list.
        change(locations, second)
        val contract = profile.viewModel.state.value.blocks.first { it.type == ProfileBlockType.CONTRACT }
        profile.viewModel.handleIntent(ProfileAction.OpenSection(contract))
        idleUntil { shown<MyContractsFragment>() != null }
        return host.childFragmentManager.primaryNavigationFragment as MyContractsFragment
    }

    @Test
    fun myContractsListsEachShownAgreementAndAnOpenEndAsIndefinite() {
        // HashMap(second) copies the entries, so setting cl-3 and ON_HOLD leaves second as it was;
        // the list then holds the first location, the on-hold copy and second.
        val viewModel = openMyContracts { locations, second ->
            // An agreement on hold is not shown; the second address's has no end date.
            locations += HashMap(second).apply { put("contractLocationId", "cl-3"); put("status", "ON_HOLD") }
            locations += second
        }.getViewModel()
        idleUntil { viewModel.state.value is MyContractsState.Content }
        val rows = (viewModel.state.value as MyContractsState.Content).myContracts
        // Two rows for three locations: the on-hold one is left out and the order is kept.
        assertEquals(listOf("Keizersgracht 112B", "Prinsengracht 7"), rows.map { it.address })
        assertEquals(ContractStatus.CONFIRMED, rows[1].statusType)
        assertEquals(listOf(EnergyType.ELECTRICITY), rows[1].connector)
        // No end date gives a null duration.
        assertEquals(null, rows[1].contractDuration)
    }

    @Test
    fun contractsTheAppCannotReadShowTheErrorNotice() {
        // A status the app doesn't know fails the contracts' mapping.
        val viewModel = openMyContracts { locations, _ -> locations[0]["status"] = "UNHEARD_OF" }.getViewModel()
        // The unknown status makes the mapping fail, and the state becomes Empty instead of
        // Content.
        idleUntil { viewModel.state.value == MyContractsState.Empty }
        assertEquals(MyContractsState.Empty, viewModel.state.value)
    }

    @Test
    fun confirmingAnAddressInTheContractSelectorOpensItsProfile() {
        // Two locations and no saved choice open the selector.
        val selector = openEnergyFromTheAccountTab<ContractSelectorFragment>()
        val viewModel = selector.getViewModel()
        val second = viewModel.state.value.contracts.single().contractLocationsViewStates[1]
        viewModel.handleIntent(ContractSelectorAction.OnContractLocationSelected(second))
        // Waits until the selection shows in the state before confirming it.
        idleUntil { viewModel.state.value.contracts.single().contractLocationsViewStates[1].isSelected }
        viewModel.handleIntent(ContractSelectorAction.ContractSelectorConfirmed)
        idleUntil { shown<ProfileFragment>() != null }

        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        val state = profile.viewModel.state.value
        assertEquals("Prinsengracht 7", state.contractAddress)
        // The customer has two locations, so the profile offers the selector again.
        assertTrue(state.showContractSelector)

        // The profile's address opens the selector again; its confirm replaces the profile by the chosen address's.
        profile.viewModel.handleIntent(ProfileAction.OpenContractSelector)
        idleUntil { shown<ContractSelectorFragment>() != null }
        val again = (host.childFragmentManager.primaryNavigationFragment as ContractSelectorFragment).getViewModel()
        val first = again.state.value.contracts.single().contractLocationsViewStates[0]
        again.handleIntent(ContractSelectorAction.OnContractLocationSelected(first))
        idleUntil { again.state.value.contracts.single().contractLocationsViewStates[0].isSelected }
        again.handleIntent(ContractSelectorAction.ContractSelectorConfirmed)
        // The old profile is also a ProfileFragment, so the identity check waits for a new
        // instance rather than the one already shown.
        idleUntil { shown<ProfileFragment>()?.let { it !== profile } == true }
        val chosen = host.childFragmentManager.primaryNavigationFragment as ProfileFragment
        assertEquals("Keizersgracht 112B", chosen.viewModel.state.value.contractAddress)

        // Back leaves the energy section: no earlier profile or selector stays behind.
        host.navController.popBackStack()
        // One pop from the chosen profile reaches the account tab, which holds only if the confirm
        // took the earlier profile and selectors off the back stack.
        idleUntil { shown<GartaTecFragment>() != null }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is GartaTecFragment)
        // Lets the radio buttons' animation end: a frame still awaited when the test ends stalls the next app test's compositions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
