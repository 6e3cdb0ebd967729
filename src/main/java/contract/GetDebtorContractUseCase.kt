/*
 * Exposes the debtor-contract lookup as a callable use case; invoking it with a Param passes the
 * debtor number to the repository.
 */
package contract

import app.content.model.SuspendFunction2
import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber

class GetDebtorContractUseCase(
    private val contractsRepository: ContractsRepository,
    private val errorHandler: ErrorHandler
) : SuspendFunction2<GetDebtorContractUseCase.Param, Result<DebtorContract>>{

    /**
     * The repository call runs inside errorHandler.runSafely, and that wrapper's Result is what
     * callers receive.
     */
    override suspend operator fun invoke(param: Param): Result<DebtorContract> = errorHandler.runSafely {
        contractsRepository.getDebtorContract(param.debtorNumber)
    }

    data class Param(
        val debtorNumber: DebtorNumber
    )
}
