package errorhandling

import eu.telmetix.shop.common.Result
import kotlin.coroutines.cancellation.CancellationException

/**
 * runSafely turns a failure of its block into a Result.Failure; handleError and handleErrorFlow
 * let the block's failure reach the caller. Cancellation always propagates.
 */
class DefaultErrorHandler : ErrorHandler {

    override suspend fun <T> runSafely(block: suspend () -> Result<T>): Result<T> =
        try {
            block()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.Failure(listOf(throwable))
        }

    override suspend fun <T> handleError(block: suspend () -> T): T = block()

    override suspend fun <T> handleErrorFlow(block: suspend () -> T): T = block()
}
