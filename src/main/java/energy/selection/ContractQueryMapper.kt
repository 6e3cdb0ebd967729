/*
 * Exposes the repository's contract status lookup as a suspend lambda. Both invoke and
 * getEnergyContracts return the same repository result.
 */
package energy.selection

import app.content.model.LambdaSuspend
import contract.ContractsRepository
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.common.domain.contracts.models.UserContractStatus

internal class ContractQueryMapper(
    private val contractsRepository: ContractsRepository
) : LambdaSuspend<Result<UserContractStatus>> {

    override suspend fun invoke() = contractsRepository.getContractStatus()

    suspend fun getEnergyContracts() = invoke()
}
