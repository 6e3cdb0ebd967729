/*
 * Follows energyRelations, debtorByDebtorNumber and contractInformationFragment in a debtor query
 * response and maps the fragment with ContractMapper; a null at any step throws
 * IllegalStateException instead of returning null.
 */
package contract.mapping

import app.energy.query.DebtorContractInformationQuery
import networking.SuspendTransformer
import eu.telmetix.shop.energy.common.domain.contracts.models.Contract

internal class ContractResponseMapper(private val mapToContract: ContractMapper) : SuspendTransformer<DebtorContractInformationQuery.DebtorContractInformationData, Contract> {

    override suspend fun transform(debtorInformation: DebtorContractInformationQuery.DebtorContractInformationData): Contract {
        val contract = debtorInformation.energyRelations?.debtorByDebtorNumber?.contractInformationFragment?.run {
            mapToContract.mapToContract(this)
        }

        return contract ?: throw IllegalStateException("Contract should not be null")
    }
}
