/*
 * Shows a settings submenu whose rows are built from the main menu item and whose row and back
 * taps become navigation. The main item lives in currentViewState, which is set in onCreate from
 * saved state or nav args and saved again on each onSaveInstanceState. onStart builds the rows and
 * pushes them into the view model with setState. The view model's state LiveData then reaches
 * render, which turns each row into a GartaTecLinkItem that reports taps to the shared
 * itemClickActions relay. Taps and toolbar intents go to handleAction, and the resulting commands
 * come back through the events LiveData to navigate.
 */
package eu.telmetix.shop.presentation.gartatec.submenu

import actions.ActionRelay
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import databinding.FragmentMyCoolblueSubmenuBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.rxjava3.kotlin.addTo
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import inject.FragmentInjector
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import eu.telmetix.shop.presentation.gartatec.MyAccountItemSelection as GartaTecItemSelection
import eu.telmetix.shop.presentation.gartatec.GartaTecLinkItem
import eu.telmetix.shop.presentation.gartatec.MyAccountUiModel as GartaTecUiModel
import nav.navController
import navigation.NavigateToAction
import recycler.AdapterItem
import recycler.ItemAdapter
import app.gartatec.wiring.SettingsSection
import gartatec.submenu.GartaTecSubMenuFragmentArgs
import gartatec.submenu.GartaTecSubMenuViewState
import extensions.navigateWithDirections
import extensions.observeLiveData
import ui.setInsetsListenerA
import app.common2.ViewModelFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Shows a second-level "My Telmetix" menu whose entries depend on the main item passed in nav args
 * or restored from saved state.
 */
class GartaTecSubMenuFragment : Fragment(R.layout.fragment_my_telmetix_submenu) {

    lateinit var viewModelFactory: ViewModelFactory<GartaTecSubMenuViewModel>

    lateinit var featureFlagProvider: FeatureFlagProvider

    private val viewModel: GartaTecSubMenuViewModel by viewModels { viewModelFactory }

    private val disposables = CompositeDisposable()
    private val binding by viewBinding(FragmentMyCoolblueSubmenuBinding::bind)
    private val navArgs: GartaTecSubMenuFragmentArgs by navArgs()

    private val adapter = ItemAdapter<AdapterItem>()
    private val itemClickActions = ActionRelay<GartaTecLinkItem.ItemClickAction>()

    /**
     * Must be set before onStart and onViewCreated read it; onCreate ensures this.
     */
    lateinit var currentViewState: GartaTecSubMenuViewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)
        // A missing key or a null value leaves the field unset, so the nav-args fallback below
        // applies.
        savedInstanceState?.getParcelable<GartaTecSubMenuViewState?>("KEY_STATE")?.let {
            currentViewState = it
        }
        // First creation has no saved state; sub-items start as null because onStart rebuilds them
        // anyway.
        if (!::currentViewState.isInitialized) {
            currentViewState = GartaTecSubMenuViewState(navArgs.menuType, null)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the last rendered state, sub-items included, so a recreated fragment keeps the
        // same main item.
        outState.putParcelable("KEY_STATE", currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        val viewModel = viewModel

        // Only STORES and APP_SETTINGS add rows; any other item leaves the list empty, and render
        // then submits an empty list.
        val mainItem = currentViewState.mainMenuItem

        val listItems = mutableListOf<GartaTecUiModel>()

        // Rows appear in the order they are added here, because render walks the list in order.
        if (mainItem == TelmetixItem.STORES) {
            listItems.add(
                GartaTecUiModel.ItemUiModel(
                GartaTecItemSelection.SubItemId(SettingsSection.ABOUT_STORE),
                R.string.my_telmetix_item_our_stores_title, false, 1))
            listItems.add(
                GartaTecUiModel.ItemUiModel(
                GartaTecItemSelection.SubItemId(SettingsSection.IN_STORE),
                R.string.my_telmetix_item_in_store_title, false, 2))
        }
        if (mainItem == TelmetixItem.APP_SETTINGS) {
            listItems.add(
                GartaTecUiModel.ItemUiModel(
                GartaTecItemSelection.SubItemId(SettingsSection.LANGUAGE),
                R.string.my_telmetix_item_language_title, false, 1))
            listItems.add(
                GartaTecUiModel.ItemUiModel(
                GartaTecItemSelection.SubItemId(SettingsSection.NOTIFICATION),
                R.string.my_telmetix_item_notification_title, false, 2))
            listItems.add(
                GartaTecUiModel.ItemUiModel(
                GartaTecItemSelection.SubItemId(SettingsSection.DARK_MODE),
                R.string.my_telmetix_item_dark_mode_title, false, 3))

            // The flag is checked again on every onStart, so a changed flag shows or hides the
            // privacy row the next time the screen starts.
            if (viewModel.featureToggles.isEnabled(FeatureFlag.MULTI_REGION_CONSENT_SETTINGS_TEMP)) {
                listItems.add(
                        GartaTecUiModel.ItemUiModel(
                        GartaTecItemSelection.SubItemId(SettingsSection.PRIVACY_SETTINGS),
                        R.string.my_telmetix_item_privacy_settings_title, false, 4))
            }
        }

        // Sends a fresh state on every start. The observer is already registered in onViewCreated,
        // so the new state flows back through viewModel.state to render.
        viewModel.setState(
            GartaTecSubMenuViewState(
                mainMenuItem = mainItem,
                subItemsViewState = listItems,
            )
        )

        // Only ItemClicked actions pass the filter; other ItemClickAction types on the relay are
        // ignored. The item is forwarded as the SettingsSection id.
        itemClickActions.ofType(GartaTecLinkItem.ItemClickAction.ItemClicked::class.java)
            .subscribe { action -> viewModel.handleAction(GartaTecSubMenuAction.OnItemClicked(action.item, )) }
            .addTo(disposables)
        // Every value the toolbar emits counts as a back press; the value itself is not looked at.
        binding.toolbar.intents
            .subscribe { viewModel.handleAction(GartaTecSubMenuAction.BackPressed) }
            .addTo(disposables)
    }

    override fun onStop() {
        // clear() is used rather than dispose(), so the same CompositeDisposable still accepts the
        // subscriptions made in the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = viewModel

        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::navigate)

        // The toolbar's clicks are subscribed in onStart, with the rows', as they are cleared in onStop.
        val toolbar = binding.toolbar.also {
            binding.list.adapter = adapter
            it.setInsetsListenerA()
            // Main items other than STORES and APP_SETTINGS get no title.
            val titleId = when (currentViewState.mainMenuItem) {
                TelmetixItem.STORES -> R.string.my_telmetix_tab_stores
                TelmetixItem.APP_SETTINGS -> R.string.my_telmetix_tab_app_settings
                else -> null
            }
            val model = ToolbarMolecule.ToolbarModel(
                startIconRes = R.drawable.ic_arrow_back,
                title = titleId,
            )
            it.bind(model)
        }
    }

    /**
     * Keeps currentViewState equal to the last rendered state, so that onSaveInstanceState saves
     * it.
     */
    private fun render(state: GartaTecSubMenuViewState) {
        currentViewState = state
        val items = mutableListOf<GartaTecLinkItem>()

        // A null list produces no rows, and models other than ItemUiModel are dropped.
        state.subItemsViewState?.forEach { model ->
            when (model) {
                is GartaTecUiModel.ItemUiModel ->
                    items.add(GartaTecLinkItem(model, itemClickActions))
                else -> {
                }
            }
        }

        adapter.submit(items)
    }

    private fun navigate(command: GartaTecSubMenuNavigationCommands) {
        // Every command except NavigateUp uses a fixed navigation action; NavigateUp pops the back
        // stack through the nav controller.
        when (command) {
            GartaTecSubMenuNavigationCommands.InStore ->
                navigateWithDirections(NavigateToAction(R.id.action_gartaTecFragment_to_inTheStoreFragment))
            GartaTecSubMenuNavigationCommands.Language ->
                navigateWithDirections(NavigateToAction(R.id.action_gartaTecFragment_to_languageAndCountryFragment))
            GartaTecSubMenuNavigationCommands.Notification ->
                navigateWithDirections(NavigateToAction(R.id.action_gartaTecFragment_to_notificationPreferencesFragment))
            GartaTecSubMenuNavigationCommands.DarkModePreferences ->
                navigateWithDirections(NavigateToAction(R.id.action_gartaTecFragment_to_darkModePreferencesFragment))
            GartaTecSubMenuNavigationCommands.StoreOverview ->
                navigateWithDirections(NavigateToAction(R.id.action_gartaTecFragment_to_storeOverviewFragment))
            GartaTecSubMenuNavigationCommands.NavigateUp ->
                navController().navigateUp()
            GartaTecSubMenuNavigationCommands.PrivacySettings -> navigateWithDirections(
                    NavigateToAction(R.id.action_gartaTecFragment_to_privacySettingsNavGraph)
            )
        }
    }
}
