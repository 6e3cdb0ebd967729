/*
 * Inflates a fixed entrance layout and routes the user onward once its view model reports where to
 * go. The view model is built from the pathInEnergy and jalreViaDate nav arguments. Each
 * EnergyNavigation effect that reaches onEffect becomes one or two NavController moves: contract
 * selector, profile, charging station, web view, insights, or login. A failed contract request
 * shows an error snackbar and pops back. renderState draws nothing, so the screen's look comes
 * only from the inflated layout.
 */
package eu.telmetix.shop.energy.entrance.dataloader.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import commoditynav.ActionDataLoaderFragmentToCommodityNavGraph
import dataloader.DataLoaderBlockState
import energy.navigation.DataLoaderViewModel
import energy.navigation.EnergyNavigation
import energy.navigation.DataLoaderPartialState
import energy.navigation.ScreenEvent
import energy.dataloader.nav.ActionDataLoaderDialogFragmentToLoginGraph
import energy.dataloader.nav.ActionDataLoaderFragmentToEnergyContractSelectorNavGraph
import energy.dataloader.nav.ActionDataLoaderFragmentToEnergyProfileNavGraph
import energy.dataloader.nav.ActionDataLoaderFragmentToMyChargingStationNavGraph
import energy.dataloader.nav.DataLoaderFragmentArgs
import energy.dataloader.nav.DataLoaderNavigator
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import kotlinx.coroutines.launch
import mvi.BlockState
import mvi.UiEffect
import app.compose.screen.BaseFragment
import app.compose.screen.BaseViewModel
import snackbar2.SnackbarDisplay

/**
 * As soon as dataLoader has all the necessary data it will navigate to appropriate fragment.
 */
class DataLoaderFragment : BaseFragment<DataLoaderPartialState, ScreenEvent, EnergyNavigation>() {

    /**
     * Built on first use, which must come after the fragment is in a nav host. Only its
     * navController is used in this class.
     */
    private val presenter: DataLoaderNavigator by lazy { DataLoaderNavigator(navController = findNavController()) }

    internal lateinit var viewModelFactory: DataLoaderViewModel.Factory

    private val navArgs: DataLoaderFragmentArgs by navArgs()

    /**
     * Used only for the contract-failure message, so it must be assigned before that effect
     * arrives.
     */
    lateinit var snackbarDisplay: SnackbarDisplay

    /**
     * viewModelFactory must be set before this runs, or lateinit throws
     * UninitializedPropertyAccessException.
     */
    override fun getViewModel(): BaseViewModel<DataLoaderPartialState, ScreenEvent, EnergyNavigation> = viewModelFactory.create(
        path = navArgs.pathInEnergy,
        entranceSource = navArgs.jalreViaDate
    )

    /**
     * Only casts the state. Any state that is not a DataLoaderBlockState throws
     * ClassCastException, and nothing is drawn either way.
     */
    override fun renderState(state: DataLoaderPartialState) {
        state as DataLoaderBlockState
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.dialog_telmetix_energy_entrance, container, false)

    override fun onEffect(sideEffect: EnergyNavigation) {
        val navigation = sideEffect as EnergyNavigation
        // The view is hidden only for NavigateToLogin and made visible again for every other
        // effect. Before a view exists, this step is skipped.
        view?.let { v ->
            v.isGone = navigation is EnergyNavigation.NavigateToLogin
        }
        when (navigation) {
            is EnergyNavigation.ShowContractRequestFailureMessage -> {
                // Runs in the view lifecycle scope, so the coroutine is cancelled when this
                // fragment's view is destroyed. popBackStack below runs straight away without
                // waiting for it.
                viewLifecycleOwner.lifecycleScope.launch {
                    snackbarDisplay.showErrorSnackbar(getString(R.string.telmetix_energy_error_message))
                }
                presenter.navController.popBackStack()
            }

            is EnergyNavigation.NavigateToRalneVan -> {
                // Navigates by action id with an empty Bundle, so the target graph receives no
                // arguments.
                presenter.navController.navigate(
                    R.id.action_dataLoaderFragment_to_energy_gate_nav_graph,
                    bundleOf()
                )
            }

            is EnergyNavigation.NavigateToEnergyContractSelector -> {
                // The lists are turned into arrays because the generated direction classes take
                // array arguments.
                presenter.navController.navigate(
                    ActionDataLoaderFragmentToEnergyContractSelectorNavGraph(
                        contracts = navigation.energyContracts.toTypedArray(),
                        navigationDirection = navigation.navigationDirection,
                        jalreViaDate = navigation.jalreViaDate
                    )
                )
            }

            is EnergyNavigation.NavigateToEnergyProfile -> {
                presenter.navController.navigate(
                    ActionDataLoaderFragmentToEnergyProfileNavGraph(
                        selectedContract = navigation.selectedContract,
                        contracts = navigation.energyContracts.toTypedArray(),
                        jalreViaDate = navigation.jalreViaDate
                    )
                )
            }

            is EnergyNavigation.NavigateToMyChargingStation -> {
                presenter.navController.navigate(
                    ActionDataLoaderFragmentToMyChargingStationNavGraph(
                        chargingStation = navigation.chargingStation
                    )
                )
            }

            is EnergyNavigation.NavigateToWebView -> {
                // The arguments are built by hand under the keys title and url. The target graph
                // must read them under exactly those names.
                val title = getString(R.string.telmetix_energy)
                val url = navigation.url
                val args = Bundle().apply {
                    putString("title", title)
                    putString("url", url)
                }
                presenter.navController.navigate(R.id.action_dataLoaderFragment_to_energy_webview_nav_graph, args)
            }

            is EnergyNavigation.NavigateToInsights -> {
                // Two navigations in a row. The profile graph is opened first, always with
                // jalreViaDate null, and then the commodity graph is opened as a second step.
                presenter.navController.navigate(
                    ActionDataLoaderFragmentToEnergyProfileNavGraph(
                        selectedContract = navigation.selectedContract,
                        contracts = navigation.energyContracts.toTypedArray(),
                        jalreViaDate = null
                    )
                )

                presenter.navController.navigate(
                    ActionDataLoaderFragmentToCommodityNavGraph(
                        selectedContract = navigation.selectedContract,
                        commodity = if (navigation.selectedContract.isDynamicContract) {
                            Commodity.DYNAMIC_ELECTRICITY_PRICE
                        } else {
                            Commodity.ELECTRICITY
                        }
                    )
                )
            }

            is EnergyNavigation.NavigateToLogin -> {
                // loginScreenViewSource is passed through unchanged. For this case the view was
                // already hidden above.
                presenter.navController.navigate(
                    ActionDataLoaderDialogFragmentToLoginGraph(
                        navigation.loginScreenViewSource
                    )
                )
            }
        }
    }

}
