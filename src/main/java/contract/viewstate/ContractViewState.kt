package contract.viewstate

import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber

/**
 * State of one contract with its locations, for selection.
 */
data class ContractViewState(
  val debtorNumber: DebtorNumber,
  val contractLocationsViewStates: List<ContractLocationViewState>,
  val isSelected: Boolean
)
