/*
 * UI state holding the contracts, a selected index and a remember-selection flag.
 */
package app.contract.selector

import app.mvi.UiState
import contract.viewstate.ContractViewState

data class ContractSelectorBlockState(
    val contracts: List<ContractViewState>,
    val selectedContractIndex: Int,
    val rememberSelectionCheck: Boolean,
) : UiState
