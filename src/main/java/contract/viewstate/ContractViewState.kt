package contract.viewstate

import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber

/**
 * State of one contract with its locations, for selection.
 */
data class ContractViewState(
  val debtorNumber: DebtorNumber,
  val contractLocationsViewStates: List<ContractLocationViewState>,
  val isSelected: Boolean
) {
  /** The locations and the selection under the names that the contract selector reads. */
  val contractLocations: List<ContractLocationViewState> get() = contractLocationsViewStates

  val selected: Boolean get() = isSelected
}
