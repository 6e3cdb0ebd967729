/*
 * Decides from a contract-information response whether the user has a contract. Debtors with
 * locations or charge points are mapped through ContractMapper and sorted into active contracts
 * and contracts with charging stations. HasContract is returned if either list is non-empty;
 * otherwise the result is NoContract.
 */
package contract.mapping

import app.energy.query.ContractInformationQuery
import networking.SuspendTransformer
import extensions.isNotNullOrEmpty
import eu.telmetix.shop.energy.common.domain.contracts.models.UserContractStatus
import app.order3.DeliveryStatus

internal class UserContractStatusMapper(
    private val mapToContract: ContractMapper
) : SuspendTransformer<ContractInformationQuery.ContractInformationData, UserContractStatus> {

    override suspend fun transform(debtorInformation: ContractInformationQuery.ContractInformationData): UserContractStatus {
        val hasContract = debtorInformation.energyRelations?.debtors
            ?.filterNotNull()
            ?.filter {
                it.contractInformationFragment.contractLocations.isNotNullOrEmpty ||
                    it.contractInformationFragment.chargePoints.isNotNullOrEmpty
            }
            ?.takeIf { !it.isNullOrEmpty() }
            ?.run {
                map { mapToContract.mapToContract(it.contractInformationFragment) }
            }?.let { contracts ->
                val activeContracts = contracts.filter {
                    it.contractLocations.any { contractLocation ->
                        contractLocation.status in listOf(
                            DeliveryStatus.READY_TO_DELIVER,
                            DeliveryStatus.IN_SUPPLY,
                            DeliveryStatus.PENDING,
                            DeliveryStatus.CONFIRMED
                        )
                    }
                }
                // Chosen only by having charging stations, regardless of location status, so one
                // contract can appear in both lists.
                val cancelledContracts = contracts.filter { it.chargingStations.isNotEmpty() }

                if (activeContracts.isNotEmpty() || cancelledContracts.isNotEmpty()) {
                    UserContractStatus.HasContract(activeContracts, cancelledContracts)
                } else null
            }

        // A null response path, no qualifying debtors, or two empty lists all end in NoContract.
        return hasContract ?: UserContractStatus.NoContract
    }
}
