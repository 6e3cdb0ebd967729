/*
 * Gets the list of Visit from repository.map(), run inside errorHandler.handleError, which turns
 * the call into a Resource for the caller.
 */
package app.pickuporder

import app.ui.mapping2.Mapping
import app.usecase.SuspendUseCase
import errorhandling.ErrorHandler

class GetPickUpOrdersUseCase(
    private val repository: Mapping<List<Visit>>,
    private val errorHandler: ErrorHandler,
) : SuspendUseCase<Resource<List<Visit>>> {

    override suspend operator fun invoke(): Resource<List<Visit>> = errorHandler.handleError {
        repository.map()
    }

}
