/*
 * Loads account information from the repository and wraps it in Result.Success. The load runs
 * inside errorHandler.runSafely, so failures are left to that call.
 */
package app.account

import eu.telmetix.shop.common.Result
import errorhandling.ErrorHandler
import usecase.NoParamUseCase as UseCase

class GetAccountInformationUseCase(
    private val repository: AccountRepository,
    private val errorHandler: ErrorHandler,
) : UseCase<Result<AccountInformation>> {
    override suspend operator fun invoke(): Result<AccountInformation> = errorHandler.runSafely {
        Result.Success(repository.load())
    }
}
