package contract.viewstate

import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId

/**
 * State of one contract location as shown for selection.
 */
data class ContractLocationViewState(
  val id: ContractLocationId,
  val houseNumber: String,
  val houseNumberExtension: String,
  val streetName: String,
  val isSelected: Boolean
) {
  /** The location's id under the name that the contract selector reads. */
  val locationId: ContractLocationId get() = id
}
