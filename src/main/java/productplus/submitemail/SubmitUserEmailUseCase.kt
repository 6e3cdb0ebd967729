/*
 * Passes the request's emailInput to the repository's execute inside the error handler's
 * runSafely. Whatever runSafely returns, typed as Any?, is handed back to the caller unchanged.
 */
package productplus.submitemail

import errorhandling.ErrorHandler
import telnora.email.SubmitTelnoRaEmailDependencies
import promotionmodels.TelnoRaEmailRequest
import usecase.SuspendUseCase

internal class SubmitUserEmailUseCase(
    private val errorHandler: ErrorHandler,
    private val submitUserEmailRepository: SubmitTelnoRaEmailDependencies,
) : SuspendUseCase<TelnoRaEmailRequest, Any?> {
    override suspend operator fun invoke(
        params: TelnoRaEmailRequest,
    ): Any? {
        return errorHandler.runSafely {
            submitUserEmailRepository.execute(params.emailInput)
        }
    }
}
