package eu.telmetix.shop.energy.common.domain.contracts.models

/**
 * Whether the user has energy contracts: none, or the contracts with a location in supply (or
 * about to be) and the contracts with charging stations, a contract possibly in both lists.
 */
sealed interface UserContractStatus {
    data object NoContract : UserContractStatus

    data class HasContract(
        val energyContracts: List<Contract>,
        val chargingContracts: List<Contract>,
    ) : UserContractStatus
}
