/*
 * Lists the UI actions a contract selector can receive: confirm, retry, dismiss, or a pick of a
 * contract or a contract location carrying its view state.
 */
package app.contract.selector

import app.mvi.UiAction
import contract.viewstate.ContractLocationViewState
import contract.viewstate.ContractViewState

sealed interface ContractSelectorAction : UiAction {
    object ContractSelectorConfirmed : ContractSelectorAction
    object ContractSelectorRetried : ContractSelectorAction

    object ContractSelectorDismissed : ContractSelectorAction
    data class OnContractSelected(val contract : ContractViewState) : ContractSelectorAction
    data class OnContractLocationSelected(val contractLocation: ContractLocationViewState) : ContractSelectorAction
}
