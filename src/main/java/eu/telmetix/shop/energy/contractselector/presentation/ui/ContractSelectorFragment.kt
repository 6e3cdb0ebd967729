/*
 * Hosts the contract selector screen on ComposeFragment. getViewModel builds a one-off
 * ViewModelProvider.Factory that copies the nav arguments (contracts, direction, origin event)
 * into ContractSelectorViewModel's factory. The ViewModel is fetched or created at once rather
 * than kept lazy. A lazily built ContractSelectorNavigator shares the fragment's lazily resolved
 * NavController.
 */
package eu.telmetix.shop.energy.contractselector.presentation.ui

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.contract.selector.ContractSelectorAction
import app.contract.selector.ContractSelectorBlockState
import app.contract.selector.ContractSelectorNavigation
import app.contract.selector.ContractSelectorViewModel
import contractselector.nav.ContractSelectorFragmentArgs
import contractselector.nav.ContractSelectorNavigator
import mvi.ViewModelFactoryResult
import app.compose.screen.ComposeFragment

class ContractSelectorFragment : ComposeFragment<ContractSelectorBlockState, ContractSelectorAction, ContractSelectorNavigation>() {

    /**
     * Read only inside the factory's create below, so it must be set before the first getViewModel
     * call.
     */
    internal lateinit var viewModelFactory: ContractSelectorViewModel.ContractSelectorFactory

    private val navController by lazy { findNavController() }

    private val navArgs: ContractSelectorFragmentArgs by navArgs()

    private val navigator = lazy { ContractSelectorNavigator(navController) }

    override fun getViewModelLazy(): Lazy<*> = navigator

    /**
     * viewModels returns a Lazy, and reading .value right away stores the ViewModel in the
     * fragment's ViewModelStore. A later call with the same class gets the stored instance, and
     * the factory does not run again.
     */
    override fun getViewModel(): ViewModelFactoryResult<ContractSelectorBlockState, ContractSelectorAction, ContractSelectorNavigation> = viewModels<ContractSelectorViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(
                contracts = navArgs.energyContracts.toList(),
                selectedContractIds = null,
                navigationDirection = navArgs.navigationDirection,
                originTrackingEvent = navArgs.jalreViaDate
            ) as T
        }
    }.value

}
