/*
 * Drives the signed-in app under Robolectric against a local ShopServer to check where the energy
 * entries lead: the contract selector, the gate, the charging stations web page, or an error left
 * on the account tab. openEnergyFromTheAccountTab signs in, opens the account tab, taps an entry
 * and waits for a fragment of the reified type to become the shown primary fragment, so each test
 * names the screen it expects by its type. Tests steer the outcome by changing the server's data,
 * or stopping it, before the tap. Compose content is searched through the semantics trees of every
 * ViewRootForTest under the window's decor view, gathered by owners and nodes.
 */
package eu.telmetix.shop.energy.entrance

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.contract.selector.ContractSelectorAction
import app.contract.selector.ContractSelectorBlockState
import app.ralnevan.GateBlockState
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.contractselector.presentation.ui.ContractSelectorFragment
import eu.telmetix.shop.energy.gate.presentation.ui.GateFragment
import eu.telmetix.shop.energy.webview.presentation.ui.WebViewFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class EnergyEntranceTest {
    private val server = ShopServer.start()

    /**
     * Set by each test that builds the activity, so stop() can tear it down; when null the
     * teardown is skipped.
     */
    private var controller: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // Destroys the activity, or later app-start tests lose Compose frames.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Stopped only after the destroyed activity's posted work has run.
        server.stop()
    }

    /**
     * Advances the looper 50 ms and sleeps 10 ms per round until done holds or ten real seconds
     * pass, and never fails by itself, so callers assert afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Starts a signed-in customer's app, opens the account tab and taps its energy entry; answers the screen it leads to. */
    private inline fun <reified T : Fragment> openEnergyFromTheAccountTab(
        item: TelmetixItem = TelmetixItem.ENERGY,
        title: Int = R.string.my_telmetix_item_energy_entrance_title,
        beforeTap: () -> Unit = {},
    ): T {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.my_telmetix
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val account = host.childFragmentManager.primaryNavigationFragment as GartaTecFragment
        val items = account.viewModel.state.value!!.itemsViewState!!
        val position = items.indexOfFirst { (it as? MyAccountUiModel.ItemUiModel)?.index == title }
        assertTrue("the account tab shows the entry", position >= 0)
        // beforeTap runs with the account tab already loaded, just before the tap, so a test can
        // change the server between the two.
        beforeTap()
        account.viewModel.onEvent(MyAccountEvent.ItemClickedEvent(item, position + 1, items.size))
        // If the tap leads to a screen of another type, the wait times out and the cast below
        // fails with a ClassCastException.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? T)?.view?.isShown == true }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    @Test
    fun theEnergyEntryLoadsTheCustomersContractsIntoTheContractSelector() {
        val selector = openEnergyFromTheAccountTab<ContractSelectorFragment>()
        val viewModel = selector.getViewModel()
        val state = viewModel.state.value
        // The server's customer has one debtor, 400123456, with two addresses, and the first is
        // selected at the start.
        assertEquals(listOf("400123456"), state.contracts.map { it.debtorNumber.value })
        val locations = state.contracts.single().contractLocationsViewStates
        // The extension is appended right after the number, so 112 and B read as 112B.
        assertEquals(listOf("Keizersgracht 112B", "Prinsengracht 7"), locations.map { "${it.streetName} ${it.houseNumber}${it.houseNumberExtension}" })
        assertEquals(listOf(true, false), locations.map { it.isSelected })

        // Tapping the second address selects it instead of the first.
        viewModel.handleIntent(ContractSelectorAction.OnContractLocationSelected(locations[1]))
        idleUntil { viewModel.state.value.contracts.single().contractLocationsViewStates[1].isSelected }
        assertEquals(listOf(false, true), viewModel.state.value.contracts.single().contractLocationsViewStates.map { it.isSelected })
        // Lets the radio buttons' animation end: a frame still awaited when the test ends stalls the next app test's compositions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theHomesEnergyCardOpensTheEnergySection() {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val title = main.getString(R.string.home_energy_entrance_section_title)
        // Finds the first semantics node whose text includes the card's title, then climbs its
        // parents to the first node with a click action, since the text node itself need not be
        // clickable; it answers null until the home screen has composed.
        fun card() = owners(main.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .firstOrNull { title in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            ?.let { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        idleUntil { card() != null }

        // Invokes the click action directly through semantics rather than sending touch events.
        card()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ContractSelectorFragment)?.view?.isShown == true }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ContractSelectorFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aCustomerWithoutAnEnergyContractGetsTheGate() {
        // With no energy debtors the customer has no energy contract, which leads to the gate.
        server.data.table("energyDebtors").clear()

        val gate = openEnergyFromTheAccountTab<GateFragment>()
        val state = gate.getViewModel().state.value as GateBlockState
        assertEquals(1, state.offersCards.size)
        assertEquals(2, state.discoverMoreCards.size)
        assertFalse(state.isLoginNoticeVisible)
    }

    @Test
    fun aCustomerWithAContractButNoChargePointGetsTheChargingStationsPage() {
        // The debtors stay but lose their charge points, so the charging station entry opens a web
        // page instead of a station.
        server.data.table("energyDebtors").forEach { it["chargePoints"] = emptyList<Any>() }

        val page = openEnergyFromTheAccountTab<WebViewFragment>(
            TelmetixItem.CHARGING_STATIONS,
            R.string.my_telmetix_item_charging_stations_entrance_title,
        )
        // Robolectric's WebView shadow records the last URL asked for, so the page's address is
        // checked without loading it.
        val url = shadowOf(page.requireView().requireViewById<WebView>(R.id.view_energy_web_view_content)).lastLoadedUrl
        // The URL is also the failure message, so a mismatch shows what was loaded.
        assertTrue(url, url.startsWith(server.url) && url.endsWith("/charging-stations"))
    }

    @Test
    fun contractsTheEnergyServerCannotGiveSaySoAndLeaveTheAccountTabOpen() {
        val account = openEnergyFromTheAccountTab<GartaTecFragment>(beforeTap = {
            // The server stops answering at the address the app was given.
            server.stop()
            System.setProperty(ShopServer.PROPERTY, server.url)
        })
        val message = account.getString(R.string.telmetix_energy_error_message)
        // The error is a Compose text, so it is looked for among the semantics texts under the
        // decor view.
        idleUntil { message in shownTexts(account.requireActivity().window.decorView) }

        assertTrue(message in shownTexts(account.requireActivity().window.decorView))
        val host = account.parentFragment as NavHostFragment
        // The navigation stayed on the account tab's destination.
        assertEquals(R.id.my_telmetix, host.navController.currentDestination?.id)
    }

    /** The texts that the composed views under [view] show. */
    private fun shownTexts(view: View): List<String> = owners(view).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /**
     * Collects depth-first every view under v that is a ViewRootForTest, v itself included; a view
     * that is both a root and a group adds itself and then its descendants' roots.
     */
    private fun owners(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Flattens the tree in preorder: each node comes before all the nodes under it.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
