package energy.selection

import app.content.model.LambdaSuspend
import contract.ContractsRepository

/**
 * Passes the repository's contract status call through unchanged.
 */
internal class ContractQueryMapper(
    private val contractsRepository: ContractsRepository
) : LambdaSuspend {

    override suspend fun map() = contractsRepository.getContractStatus()
}
