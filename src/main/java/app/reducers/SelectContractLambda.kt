package app.reducers

import app.contract.selector.ContractSelectorAction
import app.contract.selector.ContractSelectorBlockState
import app.contract.selector.ContractSelectorViewModel

/**
 * The contract selector's reducer for a tapped contract: that contract (by debtor number) becomes
 * the only selected one and the selected index points at it.
 */
internal class SelectContractLambda(
    @Suppress("unused") private val viewModel: ContractSelectorViewModel,
    private val action: ContractSelectorAction.OnContractSelected,
) : (ContractSelectorBlockState) -> ContractSelectorBlockState {
    override fun invoke(state: ContractSelectorBlockState): ContractSelectorBlockState {
        val debtorNumber = action.contract.debtorNumber
        val contracts = state.contracts.map { it.copy(isSelected = it.debtorNumber == debtorNumber) }
        return state.copy(
            contracts = contracts,
            selectedContractIndex = contracts.indexOfFirst { it.isSelected }.coerceAtLeast(0),
        )
    }
}
