/*
 * Loads insurance details for a reference id by running a query with the repository's endpoint and
 * retry policy inside the error handler. It then narrows the returned list to the single quote the
 * caller asked for.
 */
package insurance.details

import app.insurance2.InsuranceDetailsParams
import app.insurance2.InsuranceDetailsUseCase
import app.provider.GetInsuranceDetailsQuery
import app.provider.InsuranceDetailsRepository
import app.provider2.OperationExecutor
import eu.telmetix.shop.common.Result
import errorhandling.ErrorHandler
import insurance.InsuranceDetails

class GetInsuranceDetailsUseCaseImpl(
    private val insuranceDetailsRepository: InsuranceDetailsRepository,
    private val errorHandler: ErrorHandler
) : GetInsuranceDetailsUseCase {
    override suspend operator fun invoke(
        params: InsuranceDetailsParams
    ): Result<InsuranceDetails> {
        // The outcome is matched below as a Result, so the success, failure and empty cases are
        // handled there.
        val result = errorHandler.runSafely {
            OperationExecutor.execute(
                endpoint = insuranceDetailsRepository.endpoint,
                operation = GetInsuranceDetailsQuery(insuranceDetailsRepository, params.referenceId),
                retryPolicy = insuranceDetailsRepository.retryPolicy
            )
        }

        return when (result) {
            is Result.Success -> Result.Success(
                result.value?.find { it.id == params.insuranceQuoteId },
                null
            )
            is Result.Failure -> Result.Failure(result.errors)
            Result.Empty -> Result.Empty
        }
    }
}
