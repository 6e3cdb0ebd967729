/*
 * Drives a contract-and-location picker. The initial ContractSelectorBlockState is built from the
 * assisted contracts and the optional preselected ids. User actions either reduce that state or
 * emit navigation side effects. On confirmation, the chosen view states are mapped back to the
 * domain Contract and its location, saved when the remember flag is set, tracked, and used to
 * navigate. confirmSelection reads selectedContractIndex and the locations' isSelected flags from
 * the current state, so it depends on whatever the reducers last wrote there.
 */
package app.contract.selector

import app.analytics.events.EnergyDetailsEvent
import app.analytics.screens.AnalyticsScreen
import app.compose.screen.BaseViewModel
import app.reducers.SelectContractLambda
import app.selection.SelectContractLocationLambda
import contract.viewstate.ContractLocationViewState
import contract.viewstate.ContractViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds
import eu.telmetix.shop.energy.contractselector.presentation.ui.models.NavigationDirection
import textutil.SaveSelectedContractUseCase

internal class ContractSelectorViewModel @AssistedInject constructor(
    createInitialScreenState: ContractSelectorState,
    @Assisted selectedContractIds: SelectedContractIds?,
    @Assisted private val contracts: List<Contract>,
    @Assisted private val navigationDirection: NavigationDirection?,
    @Assisted private val originTrackingEvent: String?,
    private val saveSelectedContractUseCase: SaveSelectedContractUseCase,
    private val contractSelectorTracker: ContractSelectorAnalytics
) : BaseViewModel<ContractSelectorBlockState, ContractSelectorAction, ContractSelectorNavigation>(
    initialState = createInitialState(selectedContractIds, contracts)
) {

    /**
     * Records a screen view on every resume, not just the first display.
     */
    override suspend fun onResume() {
        contractSelectorTracker.analyticsTracker.trackScreen(AnalyticsScreen.ContractSelector)
    }

    /**
     * Selecting a contract or location that is already selected is ignored, so the reducers run
     * only on a real change. ContractSelectorDismissed flips rememberSelectionCheck each time it
     * arrives.
     */
    override suspend fun processIntent(action: ContractSelectorAction) {
        when (action) {
            is ContractSelectorAction.ContractSelectorRetried -> sendSideEffect(ContractSelectorNavigation.NavigateBack)
            is ContractSelectorAction.OnContractLocationSelected -> if (!action.contractLocation.isSelected) reduceState(
                SelectContractLocationLambda(this, action)
            )
            is ContractSelectorAction.OnContractSelected -> if (!action.contract.selected) reduceState(SelectContractLambda(this, action))
            is ContractSelectorAction.ContractSelectorConfirmed -> confirmSelection()
            is ContractSelectorAction.ContractSelectorDismissed -> reduceState { it.copy(rememberSelectionCheck = !it.rememberSelectionCheck) }
        }
    }

    /**
     * Maps the selected view state back to domain objects by debtor number and location id. If
     * either lookup fails it returns without saving, tracking or navigating.
     */
    private suspend fun confirmSelection() {
        val currentState = state.value
        // Requires a non-empty contract list, since selectedContractIndex falls back to 0 and is
        // read directly.
        val selectedContract = currentState.contracts[currentState.selectedContractIndex]

        val contract = contracts.firstOrNull {
            it.debtorNumber == selectedContract.debtorNumber
        } ?: return

        // This is null when no location of the selected contract is flagged as selected.
        val locationId = selectedContract.contractLocations.firstOrNull {
            it.isSelected
        }?.locationId

        val contractLocation = contract.contractLocations.firstOrNull {
            it.id == locationId
        } ?: return

        val updatedSelectedContract = SelectedContract(
            debtorNumber = contract.debtorNumber,
            contractLocation = contractLocation,
            intervalConsentPresent = contract.intervalConsentPresent,
            historicalConsentPresent = contract.historicalConsentPresent,
            isDynamicContract = contract.isDynamicContract
        )

        // Saving is optional, but tracking and navigation below happen either way.
        if (currentState.rememberSelectionCheck) {
            saveSelectedContractUseCase(updatedSelectedContract)
        }

        contractSelectorTracker.analyticsTracker.trackEvent(EnergyDetailsEvent.ConfirmSubmit)

        // Without a direction the profile screen is opened.
        when (navigationDirection) {
            // Only the profile route receives originTrackingEvent, passed on as jalreViaDate.
            null, NavigationDirection.PROFILE -> sendSideEffect(
                ContractSelectorNavigation.NavigateToProfile(
                    selectedContract = updatedSelectedContract,
                    contracts = contracts,
                    jalreViaDate = originTrackingEvent
                )
            )
            NavigationDirection.INSIGHTS -> sendSideEffect(
                ContractSelectorNavigation.NavigateToInsights(
                    selectedContract = updatedSelectedContract,
                    contracts = contracts
                )
            )
        }
    }

    @AssistedFactory
    internal interface ContractSelectorFactory {
        fun create(
            contracts: List<Contract>,
            selectedContractIds: SelectedContractIds?,
            navigationDirection: NavigationDirection?,
            originTrackingEvent: String?
        ): ContractSelectorViewModel
    }

    companion object {
        /**
         * Builds one ContractViewState per contract, each with its location view states, plus the
         * index used later by confirmSelection.
         */
        private fun createInitialState(
            selectedContractIds: SelectedContractIds?,
            contracts: List<Contract>
        ): ContractSelectorBlockState {
            val selectedDebtorNumber = selectedContractIds?.debtorNumber
            val selectedContractLocationId = selectedContractIds?.contractLocationId

            val contractViewStates = contracts.mapIndexed { index, contract ->

                val initialSelectedContract = when (selectedContractIds) {
                    // Without ids the first contract is preselected; otherwise every contract
                    // whose debtor number matches is marked.
                    null -> index == 0
                    else -> selectedContractIds.debtorNumber == contract.debtorNumber
                }

                val contractLocationViewStates =
                    contract.contractLocations.mapIndexed { locationIndex, location ->
                        val mainAddress = location.contractAddresses.first()

                        // The location match uses only the id, not the selected contract. With
                        // null ids, every contract gets its first location flagged: for two
                        // contracts with two locations each, location 0 is selected in both.
                        val initialSelectedLocation = when {
                            selectedContractLocationId == null -> locationIndex == 0
                            else -> selectedContractLocationId == location.id
                        }

                        ContractLocationViewState(
                            id = location.id,
                            houseNumber = mainAddress.houseNumber,
                            houseNumberExtension = mainAddress.houseNumberExtension,
                            streetName = mainAddress.street,
                            isSelected = initialSelectedLocation
                        )
                    }

                ContractViewState(
                    debtorNumber = contract.debtorNumber,
                    contractLocationsViewStates = ArrayList(contractLocationViewStates),
                    isSelected = initialSelectedContract
                )
            }

            // Index of the preselected contract, falling back to 0 when there is none or it isn't found.
            val selectedContractIndex = if (null != selectedDebtorNumber) {
                // An unknown debtor number gives -1, which is coerced to 0. The index then points
                // at contract 0 even though no ContractViewState has isSelected set.
                contracts.indexOfFirst {
                    it.debtorNumber == selectedDebtorNumber
                }.coerceAtLeast(0)
            } else {
                0
            }

            // The remember checkbox always starts unchecked, so nothing is saved unless the user
            // toggles it.
            return ContractSelectorBlockState(
                selectedContractIndex = selectedContractIndex,
                contracts = ArrayList(contractViewStates),
                rememberSelectionCheck = false
            )
        }
    }
}
