/*
 * Defines the one-off navigation effects of the contract selector. It can go back, or move to
 * profile or insights carrying the SelectedContract and the full list of domain Contract objects.
 */
package app.contract.selector

import app.mvi.UiEffect
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContract

sealed interface ContractSelectorNavigation : UiEffect {
    object NavigateBack : ContractSelectorNavigation

    /**
     * jalreViaDate is optional, so the profile destination must handle null.
     */
    data class NavigateToProfile(
        val selectedContract: SelectedContract,
        val contracts: List<Contract>,
        val jalreViaDate: String?,
    ) : ContractSelectorNavigation

    /**
     * Carries the same payload as the profile effect, but with no jalreViaDate.
     */
    data class NavigateToInsights(
        val selectedContract: SelectedContract,
        val contracts: List<Contract>,
    ) : ContractSelectorNavigation
}
