package eu.telmetix.shop.presentation.gartatec

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.common2.ViewModelFactory
import app.featureflag.FeatureFlag
import app.gartatec.wiring.ActionToGartaTecSubMenuFragment
import app.gartatec.wiring.ActionToEnergyEntranceNavGraph
import app.gartatec.wiring.GartaTecViewState
import app.gartatec.wiring.LoginButton
import app.gartatec.wiring.LogoutButton
import app.injection.FragmentInjector
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.login.navigation.ActionToLoginFragment
import app.providers.LocalDimensions
import com.google.android.gms.internal.ads.bh2
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import energy.EnergyAvailability
import javax.inject.Inject
import orders.OrdersDirections
import kotlinx.coroutines.launch

/**
 * The account tab of the built [GartaTecViewModel] (`GartaTecFragment.kt` is another version):
 * on each start it builds the menu (as that version's onStart and `app/gartatec/wiring/
 * GartaTecStateReducer.java` do) with a login or logout button for the session, shows the
 * greeting, the wish list count and the menu, and sends the taps to the view model; after a
 * logout the button follows the session. Of its destinations the main graph holds the wish list,
 * the login, the orders, the notification preferences and the app settings' sub menu; the returns,
 * credits and address book pages open on the in-app web view (as the other version opens them);
 * the impressum opens in the browser. The energy section's links (energy, solar panels, charging
 * stations) show where [EnergyAvailability] says so and enter the energy section's graph at their
 * page; the credits show with them, as in the other version.
 */
class GartaTecFragment : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<GartaTecViewModel>

    internal val viewModel by viewModels<GartaTecViewModel> { viewModelFactory }

    private var viewState by mutableStateOf(GartaTecViewState())

    /** Injected before super.onAttach, so the factory is set before the view model is asked for. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { AccountMenu(viewState) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) {
            viewState = it
            // A logout clears the name: the button follows the session that remains.
            if (it.loginButtonState?.type is LogoutButton && !viewModel.keySource.isEnabled()) buildMenu()
        }
        viewModel.events.observe(viewLifecycleOwner, ::navigate)
    }

    override fun onStart() {
        super.onStart()
        buildMenu()
    }

    /** The menu and the session's button; the name of a signed-in customer is fetched for the greeting. */
    private fun buildMenu() {
        val loggedIn = viewModel.keySource.isEnabled()
        if (loggedIn) viewModel.viewModelScope.launch { viewModel.fetchUserInfo() }
        val items = menuItems()
        val button = if (loggedIn) {
            ButtonModel(LogoutButton(), R.string.more_button_logout)
        } else {
            ButtonModel(LoginButton(), R.string.more_button_login)
        }
        viewModel.reduceState { copy(loginButtonState = button, itemsViewState = items, totalIndices = items.size) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(MyAccountEvent.ResumeEvent)
    }

    /** The menu: the account's links, then the others; feedback behind its flag, the impressum in Germany only. */
    private fun menuItems(): List<GartaTecUiModel> {
        val notificationsTitle =
            if (viewModel.consentStore.getVariantName(FeatureFlag.NOTIFICATIONS_ENTRANCE_VARIANT) == "variantB") {
                R.string.my_telmetix_item_notifications_title
            } else {
                R.string.my_telmetix_item_messages_title
            }
        val energy = EnergyAvailability.isAvailable(viewModel.featureFlags)
        val links = listOfNotNull<Pair<Int, TelmetixItem?>>(
            R.string.my_telmetix_item_section_my_telmetix to null,
            R.string.my_telmetix_item_orders_title to TelmetixItem.MY_ORDERS,
            R.string.my_telmetix_item_returns_title to TelmetixItem.MY_RETURNS,
            notificationsTitle to TelmetixItem.NOTIFICATIONS,
            R.string.my_telmetix_item_my_information_title to TelmetixItem.MY_INFORMATION,
            R.string.my_telmetix_item_my_address_title to TelmetixItem.MY_ADDRESS_BOOK,
            (R.string.my_telmetix_item_credits_title to TelmetixItem.CREDITS).takeIf { energy },
            R.string.my_telmetix_item_discounts_title to TelmetixItem.DISCOUNTS,
            (R.string.my_telmetix_item_energy_section_title to null).takeIf { energy },
            (R.string.my_telmetix_item_energy_entrance_title to TelmetixItem.ENERGY).takeIf { energy },
            (R.string.my_telmetix_item_solar_panels_entrance_title to TelmetixItem.SOLAR_PANELS).takeIf { energy },
            (R.string.my_telmetix_item_charging_stations_entrance_title to TelmetixItem.CHARGING_STATIONS).takeIf { energy },
            R.string.my_telmetix_item_section_more to null,
            R.string.my_telmetix_item_customer_service_title to TelmetixItem.CUSTOMER_SERVICE,
            R.string.my_telmetix_item_app_settings_title to TelmetixItem.APP_SETTINGS,
            R.string.my_telmetix_item_stores_title to TelmetixItem.STORES,
            (R.string.my_telmetix_item_feedback_title to TelmetixItem.FEEDBACK)
                .takeIf { viewModel.consentStore.isEnabled(FeatureFlag.FEEDBACK_FORM_PROFILE) },
            (R.string.my_telmetix_item_impressum_title to TelmetixItem.IMPRESSUM).takeIf { viewModel.featureFlags.isGerman() },
            R.string.my_telmetix_item_rate_our_app_title to TelmetixItem.RATE_OUR_APP,
        )
        return links.map { (title, item) ->
            if (item == null) {
                MyAccountUiModel.HeaderUiModel(title)
            } else {
                MyAccountUiModel.ItemUiModel(MyAccountItemSelection.MainItemId(item), title, false, 0)
            }
        }
    }

    private fun navigate(navigation: GartaTecNavigation) {
        when (navigation) {
            GartaTecNavigation.ToWishlist -> findNavController().navigate(R.id.action_global_WishList)
            GartaTecNavigation.ToLogin -> findNavController().navigate(ActionToLoginFragment(LoginScreenViewSource.MORE))
            GartaTecNavigation.ToMyOrders -> findNavController().navigate(OrdersDirections.actionGlobalOrdersFragment())
            GartaTecNavigation.ToNotifications -> findNavController().navigate("notificationPreferences")
            GartaTecNavigation.ToDiscounts -> findNavController().navigate(R.id.action_global_myDiscountsFragment)
            GartaTecNavigation.ToMyInformation -> findNavController().navigate(R.id.action_global_myInformationFragment)
            GartaTecNavigation.ToAppSettings -> findNavController().navigate(ActionToGartaTecSubMenuFragment(TelmetixItem.APP_SETTINGS))
            // Its stores sub menu, as the other version opens it: our stores and the in-store screen.
            GartaTecNavigation.ToStores -> findNavController().navigate(ActionToGartaTecSubMenuFragment(TelmetixItem.STORES))
            // The web shop's pages open on the in-app web view, under their titles.
            is GartaTecNavigation.ToReturns -> openWebPage(navigation.url, R.string.my_telmetix_tab_my_returns)
            is GartaTecNavigation.ToCredits -> openWebPage(navigation.url, R.string.my_telmetix_tab_my_credits)
            is GartaTecNavigation.ToMyAddressBookOverview -> openWebPage(navigation.urlString, R.string.my_addressbook_title)
            GartaTecNavigation.ToDebug -> findNavController().navigate(R.id.debug_tool_graph)
            GartaTecNavigation.ToImpressum ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.impressum))))
            // Energy, solar panels and charging stations enter the energy section at their page's URL.
            GartaTecNavigation.ToEnergy ->
                findNavController().navigate(ActionToEnergyEntranceNavGraph(getString(R.string.overview_url)))
            GartaTecNavigation.ToSolarPanels ->
                findNavController().navigate(ActionToEnergyEntranceNavGraph(getString(R.string.solar_panels_url)))
            GartaTecNavigation.ToChargingStations ->
                findNavController().navigate(ActionToEnergyEntranceNavGraph(getString(R.string.charging_stations_url)))
            // As the other version does: the form opens over the activity, skipped when detached.
            GartaTecNavigation.ToRateOurApp -> activity?.let(bh2::a)
            // As the other version opens it: the general feedback form.
            GartaTecNavigation.ToFeedback -> findNavController().navigate(R.id.action_gartaTecFragment_to_GeneralFeedbackScreen)
            // As the account tab's other version (GartaTecFragment.kt) and the order screens open it:
            // the page in the graph's web view, under the customer service title.
            is GartaTecNavigation.ToCustomerService -> findNavController().navigate(
                "webViewFragment?title=${Uri.encode(getString(R.string.customer_service_title))}&url=${Uri.encode(navigation.url)}",
            )
        }
    }

    private fun openWebPage(url: String, title: Int) =
        findNavController().navigate(R.id.webViewFragment, bundleOf("url" to url, "title" to getString(title)))

    @Composable
    private fun AccountMenu(state: GartaTecViewState) {
        val dimensions = LocalDimensions.current
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimensions.spacing04),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacing04),
        ) {
            val greeting = state.userName?.takeIf { it.isNotBlank() }
            VariantTextLabel(
                text = if (greeting != null) stringResource(R.string.my_telmetix_fact, greeting) else stringResource(R.string.my_telmetix_tab_fact),
                variant = TypographyStyle.H1Style,
            )
            ButtonWithLabel(
                "${stringResource(R.string.cart_wishlist_button_title)} (${state.wishListIconViewState.count})",
                ButtonVariant.SECONDARY,
                { viewModel.onEvent(MyAccountEvent.WishListIconClickedEvent) },
            )
            state.itemsViewState?.forEachIndexed { index, model ->
                when (model) {
                    is MyAccountUiModel.HeaderUiModel ->
                        VariantTextLabel(text = stringResource(model.titleResId), variant = TypographyStyle.SectionTitleStyle)
                    is MyAccountUiModel.ItemUiModel -> VariantTextLabel(
                        text = stringResource(model.index),
                        variant = TypographyStyle.BodyStyle,
                        modifier = Modifier.fillMaxWidth().clickable {
                            val item = (model.item as MyAccountItemSelection.MainItemId).item
                            viewModel.onEvent(MyAccountEvent.ItemClickedEvent(item, index + 1, state.totalIndices))
                        },
                    )
                }
            }
            state.loginButtonState?.let { button ->
                val logout = button.type is LogoutButton
                ButtonWithLabel(
                    stringResource(button.textRes ?: R.string.more_button_login),
                    if (logout) ButtonVariant.SECONDARY else ButtonVariant.ACTION,
                    { viewModel.onEvent(if (logout) MyAccountEvent.LogoutEvent else MyAccountEvent.LoginEvent) },
                    Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
