/*
 * Hosts an account menu screen: it restores and saves a parcelable view state, builds the menu
 * entries each time it starts, hands them to the view model through a state reducer, and renders
 * whatever state the view model publishes. Clicks flow one way: the wish-list badge and each menu
 * row send events to the view model, and the view model answers with navigation commands that
 * navigate() turns into destinations. currentViewState is shared between render, which overwrites
 * it, and onSaveInstanceState, which persists it. The click subscription lives only from onStart
 * to onStop, so row clicks outside that window are not forwarded.
 */
package eu.telmetix.shop.presentation.gartatec

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.gms.internal.ads.bh2
import app.common2.StringResolver
import app.common2.ViewModelFactory
import energy.EnergyAvailability
import eu.telmetix.designsystem.brand.FactSloganComponent
import eu.telmetix.designsystem.components.icon.IconWithBadge
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.presentation.databinding.FragmentGartaTecBinding
import extensions.applyStatusBarHeight
import extensions.click
import extensions.navigateToNotifications
import extensions.navigateToWebViewFragment
import extensions.navigateWithDirections
import extensions.observeLiveData
import extensions.openUrl
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import injection.injectOnCreate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.ActionGartaTecFragmentToLoginNavGraph
import app.orders.cancel.CancelOrderView
import recycler.ItemAdapter
import recycler.ItemViewHolder
import utils.isNotNullOrBlank
import by.kirich1409.viewbindingdelegate.viewBinding

class GartaTecFragment : Fragment(R.layout.fragment_my_telmetix) {

    /**
     * Holds the last rendered state, or the restored or default one; onCreate sets it before
     * onStart reads it, and render replaces it on every emission.
     */
    private lateinit var currentViewState: GartaTecViewState

    @Inject
    lateinit var resourceProvider: StringResolver

    @Inject
    lateinit var navigationRouter: CancelOrderView

    @Inject
    lateinit var viewModelProvider: ViewModelFactory<GartaTecViewModel>

    /**
     * The view model is created lazily through the injected factory, so it must not be touched
     * before injectOnCreate has run in onCreate.
     */
    private val viewModel: GartaTecViewModel by viewModels(factoryProducer = { viewModelProvider })

    /**
     * Collects the subscriptions made in onStart; onStop clears it rather than disposing it, so
     * the same container still accepts new subscriptions on the next start.
     */
    private val disposables = CompositeDisposable()

    private val binding: FragmentGartaTecBinding by viewBinding(FragmentGartaTecBinding::bind)

    private val adapter = ItemAdapter<ItemViewHolder>()

    /**
     * Shared by every link row to report clicks; a PublishSubject keeps no history, so a click
     * emitted while nothing is subscribed, between onStop and onStart, is dropped.
     */
    private val onItemClick = PublishSubject.create<GartaTecLinkItem.ItemClickAction>()

    @Inject
    lateinit var experiments: FeatureFlagProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before anything reads the injected fields, including the lazily
        // created view model.
        injectOnCreate()

        // A null bundle on first creation, or a missing or null "KEY_STATE" entry, leaves the
        // field unset, which the next check turns into a default state.
        if (savedInstanceState != null) {
            val parcelable = savedInstanceState.getParcelable<GartaTecViewState>("KEY_STATE")
            if (parcelable != null) {
                currentViewState = parcelable
            }
        }

        if (!::currentViewState.isInitialized) {
            currentViewState = GartaTecViewState()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(event = GartaTecEvent.ResumeEvent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the most recently rendered state so a recreated fragment starts from it in
        // onCreate.
        outState.putParcelable("KEY_STATE", currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        val viewModel: GartaTecViewModel = viewModel
        val viewState = currentViewState

        // User info is fetched only for a logged-in customer; the fetch runs in the view model's
        // scope, so it is not cancelled when this fragment stops.
        if (viewModel.customerStore.isLoggedIn()) {
            viewModel.viewModelScope.launch {
                viewModel.fetchUserInfo()
            }
        }

        // Each link item is given its 1-based position in the list
        val items = ArrayList<GartaTecItem>()

        // The list is rebuilt from scratch on every start, so flag and consent changes show the
        // next time the screen starts. Each link gets items.size + 1 at the moment it is added, so
        // headers count too: the header sits at index 0, MY_ORDERS gets 2 and MY_RETURNS 3.
        items.add(GartaTecItem.HeaderItem(R.string.my_telmetix_item_section_my_telmetix))
        items.add(
            GartaTecItem.LinkItem(
                GartaTecItemData.AvailableItem(TelmetixItem.MY_ORDERS),
                R.string.my_telmetix_item_orders_title,
                showBadge = false,
                items.size + 1
            )
        )
        items.add(
            GartaTecItem.LinkItem(
                GartaTecItemData.AvailableItem(TelmetixItem.MY_RETURNS),
                R.string.my_telmetix_item_returns_title,
                showBadge = false,
                items.size + 1
            )
        )
        // Only the "variantB" variant name picks the notifications title; any other value falls
        // back to the messages title. This is the only row built with showBadge set to true.
        items.add(
            GartaTecItem.LinkItem(
                data = GartaTecItemData.AvailableItem(TelmetixItem.NOTIFICATIONS),
                titleResId = if (viewModel.consentStore.getVariantName(FeatureFlag.NOTIFICATIONS_ENTRANCE_VARIANT) == "variantB")
                    R.string.my_telmetix_item_notifications_title
                else
                    R.string.my_telmetix_item_messages_title,
                showBadge = true,
                items.size + 1
            )
        )
        items.add(
            GartaTecItem.LinkItem(
                GartaTecItemData.AvailableItem(TelmetixItem.MY_INFORMATION),
                R.string.my_telmetix_item_my_information_title,
                showBadge = false,
                items.size + 1
            )
        )
        items.add(
            GartaTecItem.LinkItem(
                GartaTecItemData.AvailableItem(TelmetixItem.MY_ADDRESS_BOOK),
                R.string.my_telmetix_item_my_address_title,
                showBadge = false,
                items.size + 1
            )
        )
        // Energy availability is checked here and again below as two separate calls; when
        // available, CREDITS is inserted and every later position shifts by one, so DISCOUNTS
        // moves from 7 to 8.
        if (EnergyAvailability.isAvailable(viewModel.featureFlags)) {
            items.add(
                GartaTecItem.LinkItem(
                    GartaTecItemData.AvailableItem(TelmetixItem.CREDITS),
                    R.string.my_telmetix_item_credits_title,
                    showBadge = false,
                    items.size + 1
                )
            )
        }
        items.add(
            GartaTecItem.LinkItem(
                GartaTecItemData.AvailableItem(TelmetixItem.DISCOUNTS),
                R.string.my_telmetix_item_discounts_title,
                showBadge = false,
                items.size + 1
            )
        )
        // The energy section adds its own header first; with CREDITS present that header lands at
        // index 8, so ENERGY gets position 10.
        if (EnergyAvailability.isAvailable(viewModel.featureFlags)) {
            items.add(GartaTecItem.HeaderItem(R.string.my_telmetix_item_energy_section_title))
            items.add(
                GartaTecItem.LinkItem(
                    GartaTecItemData.AvailableItem(TelmetixItem.ENERGY),
                    R.string.my_telmetix_item_energy_entrance_title,
                    showBadge = false,
                    items.size + 1
                )
            )
            items.add(
                GartaTecItem.LinkItem(
                    GartaTecItemData.AvailableItem(TelmetixItem.SOLAR_PANELS),
                    R.string.my_telmetix_item_solar_panels_entrance_title,
                    showBadge = false,
                    items.size + 1
                )
            )
            items.add(
                GartaTecItem.LinkItem(
                    GartaTecItemData.AvailableItem(TelmetixItem.CHARGING_STATIONS),
                    R.string.my_telmetix_item_charging_stations_entrance_title,
                    showBadge = false,
                    items.size + 1
                )
            )
        }
        items.add(
            GartaTecItem.HeaderItem(R.string.my_telmetix_item_section_more)
        )
        items.add(
            GartaTecItem.LinkItem(
                GartaTecItemData.AvailableItem(TelmetixItem.CUSTOMER_SERVICE),
                R.string.my_telmetix_item_customer_service_title,
                showBadge = false,
                items.size + 1
            )
        )
        items.add(
            GartaTecItem.LinkItem(
                GartaTecItemData.AvailableItem(TelmetixItem.APP_SETTINGS),
                R.string.my_telmetix_item_app_settings_title,
                showBadge = false,
                items.size + 1
            )
        )
        items.add(
            GartaTecItem.LinkItem(
                GartaTecItemData.AvailableItem(TelmetixItem.STORES),
                R.string.my_telmetix_item_stores_title,
                showBadge = false,
                items.size + 1
            )
        )
        // FEEDBACK and IMPRESSUM are optional, so the position of RATE_OUR_APP depends on how many
        // optional rows were added before it.
        if (viewModel.consentStore.isEnabled(FeatureFlag.FEEDBACK_FORM_PROFILE)) {
            items.add(
                GartaTecItem.LinkItem(
                    GartaTecItemData.AvailableItem(TelmetixItem.FEEDBACK),
                    R.string.my_telmetix_item_feedback_title,
                    showBadge = false,
                    items.size + 1
                )
            )
        }
        if (viewModel.featureFlags.isGerman()) {
            items.add(
                GartaTecItem.LinkItem(
                    GartaTecItemData.AvailableItem(TelmetixItem.IMPRESSUM),
                    R.string.my_telmetix_item_impressum_title,
                    showBadge = false,
                    items.size + 1
                )
            )
        }
        items.add(
            GartaTecItem.LinkItem(
                GartaTecItemData.AvailableItem(TelmetixItem.RATE_OUR_APP),
                R.string.my_telmetix_item_rate_our_app_title,
                showBadge = false,
                items.size + 1
            )
        )
        // The state captured before the list was built is passed with it, so the reducer sees both
        // the restored or last-rendered state and the new menu.
        viewModel.reduceState(GartaTecStateReducer(viewState, viewModel, items))

        // Only ItemClicked actions are forwarded; other ItemClickAction subtypes are filtered out
        // by ofType. A new subscription is added on each start and removed by the clear in onStop,
        // so repeated starts do not stack duplicate subscriptions.
        onItemClick
            .ofType(GartaTecLinkItem.ItemClickAction.ItemClicked::class.java)
            .subscribe { itemClickAction ->
                viewModel.onEvent(GartaTecEvent.ItemClicked(itemClickAction.item))
            }
            .addTo(disposables)
    }

    override fun onStop() {
        // Clearing before super.onStop stops row clicks from reaching the view model once the
        // screen is no longer started.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusBarSpacer.applyStatusBarHeight()

        // The adapter is a fragment field, so it outlives the view and is attached again to each
        // newly created RecyclerView.
        with(binding.recycler) {
            adapter = this@GartaTecFragment.adapter
            addItemDecoration(
                HeaderSpacingDecoration()
            )
        }

        with(this@GartaTecFragment.binding) {
            with(viewModel) {
                // State updates go to render and one-off events go to navigate; both observers are
                // registered only once the view exists.
                observeLiveData(state, ::render)
                observeLiveData(events, ::navigate)
            }
            // The badge only reports a WishListClicked event; any navigation has to come back as a
            // command through navigate.
            badge.click {
                viewModel.onEvent(GartaTecEvent.WishListClicked)
            }
        }
    }

    private fun render(viewState: GartaTecViewState) {
        // Updated first so that a later save persists exactly what is on screen.
        currentViewState = viewState
        with(binding) {
            val badgeViewState: IconWithBadge.ViewState = viewState.wishListIconViewState
            val badgeBinding = badge.badgeBinding
            // A count of zero or below blanks the badge text and switches its visibility; only
            // positive counts show the number, so 3 becomes "3".
            if (badgeViewState.count <= 0) {
                badgeBinding.badgeCount.visibility = 4
                badgeBinding.badgeCount.setText("")
            } else {
                badgeBinding.badgeCount.visibility = 0
                badgeBinding.badgeCount.text = badgeViewState.count.toString()
            }
            // A null loginButtonState skips the greeting and the login and logout buttons, leaving
            // whatever they last showed.
            viewState.loginButtonState?.let { additionalDataViewState ->
                val userName: String? = viewState.userName
                // return@with leaves only the with block, so without a view the greeting and
                // buttons are skipped but the menu list below is still submitted.
                if (view == null) {
                    return@with
                }
                // The personalised greeting needs both a LogoutButton style and a non-blank name;
                // with a blank or null name the generic tab texts are shown.
                if (additionalDataViewState.style is LogoutButton && userName.isNotNullOrBlank()) {
                    binding.factSlogan.render(
                        FactSloganComponent.ViewState(
                            factTextRes = null,
                            factText = getString(
                                R.string.my_telmetix_fact,
                                userName
                            ),
                            sloganRes = R.string.my_telmetix_slogan,
                            style = FactSloganComponent.Style.INVERTED
                        )
                    )
                } else {
                    binding.factSlogan.render(
                        FactSloganComponent.ViewState(
                            R.string.my_telmetix_tab_fact,
                            sloganRes = R.string.my_telmetix_tab_slogan,
                            style = FactSloganComponent.Style.INVERTED
                        )
                    )
                }
                // Both buttons receive the same state and differ only in the event their action
                // sends.
                login.render(
                    additionalDataViewState = additionalDataViewState,
                    action = { viewModel.onEvent(GartaTecEvent.LoginClick) }
                )
                logout.render(
                    additionalDataViewState = additionalDataViewState,
                    action = { viewModel.onEvent(GartaTecEvent.LogoutClick) }
                )
            }
        }
        // A null menu list is submitted as empty, which clears the rows; each item is wrapped in
        // its view item, and link rows get the shared click subject.
        adapter.submit(viewState.menuItems?.map { item ->
            when (item) {
                is GartaTecItem.HeaderItem -> return@map GartaTecHeaderItem(item)
                is GartaTecItem.LinkItem -> return@map GartaTecLinkItem(item, onItemClick)
            }
        } ?: emptyList())
    }

    private fun navigate(navigation: GartaTecNavigationCommands) {
        when (navigation) {
            is GartaTecNavigationCommands.WebView -> {
                    // The generic web view command always uses the customer service title,
                    // whatever URL it carries.
                    navigateToWebViewFragment(url = navigation.url, title = resources.getString(R.string.customer_service_title))
            }
            is GartaTecNavigationCommands.Impressum -> openUrl(resourceProvider.getString(R.string.impressum))
            is GartaTecNavigationCommands.Debug -> findNavController().navigate(R.id.debug_tool_graph, null, null)
            is GartaTecNavigationCommands.Stores -> navigateWithDirections(
                ActionToGartaTecSubMenuFragment(TelmetixItem.STORES)
            )
            is GartaTecNavigationCommands.Feedback -> navigateWithDirections(
                ActionOnlyNavDirections(R.id.action_gartaTecFragment_to_GeneralFeedbackScreen)
            )
            is GartaTecNavigationCommands.MyAdressBook -> navigateToWebViewFragment(
                url = navigation.url,
                title = getString(R.string.my_addressbook_title),
                source = LoginScreenViewSource.MY_ADDRESSBOOK.source
            )
            is GartaTecNavigationCommands.Credits -> navigateToWebViewFragment(
                url = navigation.url,
                title = resources.getString(R.string.my_telmetix_tab_my_credits)
            )
            is GartaTecNavigationCommands.Returns -> navigateToWebViewFragment(
                url = navigation.url,
                title = resources.getString(R.string.my_telmetix_tab_my_returns)
            )
            is GartaTecNavigationCommands.Energy -> {
                // Energy, solar panels and charging stations all open the same energy entrance
                // graph; only the URL string resource passed to it differs.
                val string = getString(R.string.overview_url)
                navigateWithDirections(
                    ActionToEnergyEntranceNavGraph(string)
                )
            }
            is GartaTecNavigationCommands.SolarPanels -> {
                val string3 = getString(R.string.solar_panels_url)
                navigateWithDirections(
                    ActionToEnergyEntranceNavGraph(string3)
                )
            }
            is GartaTecNavigationCommands.ChargingStations -> {
                val string4 = getString(R.string.charging_stations_url)
                navigateWithDirections(
                    ActionToEnergyEntranceNavGraph(string4)
                )
            }
            is GartaTecNavigationCommands.Login -> navigateWithDirections(
                ActionGartaTecFragmentToLoginNavGraph(LoginScreenViewSource.MORE)
            )
            is GartaTecNavigationCommands.Discounts -> navigateWithDirections(
                ActionOnlyNavDirections(R.id.action_global_myDiscountsFragment)
            )
            is GartaTecNavigationCommands.RateOurApp -> {
                // The rate-our-app action needs a host activity and does nothing while the
                // fragment is detached.
                val activity = activity
                if (activity != null) {
                    bh2.a(activity)
                }
            }
            is GartaTecNavigationCommands.AppSettings -> navigateWithDirections(
                ActionToGartaTecSubMenuFragment(TelmetixItem.APP_SETTINGS)
            )
            is GartaTecNavigationCommands.Informations -> navigateWithDirections(
                ActionOnlyNavDirections(R.id.action_global_myInformationFragment)
            )
            is GartaTecNavigationCommands.WishList -> navigateWithDirections(
                ActionOnlyNavDirections(R.id.action_global_WishList)
            )
            is GartaTecNavigationCommands.Notifications -> navigateToNotifications()
            is GartaTecNavigationCommands.Orders -> navigateWithDirections(
                ActionGartaTecFragmentToOrders()
            )
        }
    }
}
