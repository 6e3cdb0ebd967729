package app.selection

import app.contract.selector.ContractSelectorAction
import app.contract.selector.ContractSelectorBlockState
import app.contract.selector.ContractSelectorViewModel

/**
 * The contract selector's reducer for a tapped location: in the contract that holds it, that
 * location becomes the only selected one; the other contracts keep theirs.
 */
internal class SelectContractLocationLambda(
    @Suppress("unused") private val viewModel: ContractSelectorViewModel,
    private val action: ContractSelectorAction.OnContractLocationSelected,
) : (ContractSelectorBlockState) -> ContractSelectorBlockState {
    override fun invoke(state: ContractSelectorBlockState): ContractSelectorBlockState {
        val id = action.contractLocation.id
        return state.copy(
            contracts = state.contracts.map { contract ->
                if (contract.contractLocationsViewStates.none { it.id == id }) {
                    contract
                } else {
                    contract.copy(contractLocationsViewStates = contract.contractLocationsViewStates.map { it.copy(isSelected = it.id == id) })
                }
            },
        )
    }
}
