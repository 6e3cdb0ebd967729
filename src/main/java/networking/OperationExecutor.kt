/*
 * Runs an Apollo operation, converts its data through a SuspendTransformer and wraps the outcome
 * in Result. When data is absent or the call throws, execute hands the errors to retryIfNeeded,
 * which waits, grows the delay and calls execute again with one retry fewer. GraphQL errors become
 * throwables through mapErrors. The executeDefault paths pass zero retries and so make exactly one
 * attempt.
 */
package networking

import app.auth2.AuthStatus
import app.auth2.VerificationMethod
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.errors.NullDataThrowable
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import eu.telmetix.shop.common.domain.errors.UnknownApiThrowable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal class OperationExecutor {

    /**
     * With retries at 0, the delay arguments are never used and any failure is reported at once.
     */
    suspend fun <D : Operation.Data, R> executeDefault(
        block: suspend () -> ApolloResponse<D>,
        transform: SuspendTransformer<D, R>
    ): Result<R> = execute(block, transform, 0, 100, 1_000, 2)

    /** [executeDefault]'s value, or null where the call failed or brought nothing. */
    suspend fun <D : Operation.Data, R> executeDefaultOrNull(
        block: suspend () -> ApolloResponse<D>,
        mapper: SuspendTransformer<D, R?>
    ): R? = executeDefault(block, mapper).getOrNull()

    suspend fun <D : Operation.Data, R> execute(
        block: suspend () -> ApolloResponse<D>,
        transform: SuspendTransformer<D, R>,
        retries: Int,
        initialDelay: Long,
        maxDelay: Long,
        backoffFactor: Int
    ): Result<R> {
        return try {
            val response = block()
            val data = response.data
            // Data present counts as success even when errors came with it; they travel inside
            // Result.Success and no retry happens. Without data, the mapped errors are used, or a
            // NullDataThrowable when no error list came back.
            val errors = when {
                data != null -> {
                    val responseData = transform.transform(data)
                    val responseErrors = response.errors?.mapErrors()
                    return Result.Success(responseData, responseErrors)
                }

                else -> response.errors?.mapErrors()
                    ?: listOf(NullDataThrowable(ApolloResponse<D>::data, ApolloResponse<D>::errors))
            }
            retryIfNeeded(retries, initialDelay, maxDelay, backoffFactor, block, transform, errors)
        } catch (throwable: Throwable) {
            // Any throwable from the call or the transform, cancellation included, takes the retry
            // path as a one-element list.
            retryIfNeeded(retries, initialDelay, maxDelay, backoffFactor, block, transform, listOf(throwable))
        }
    }

    /**
     * An error without a String code under that extensions key, or with a code that is not an
     * AuthStatus name, becomes UnknownApiThrowable.
     */
    fun List<Error>.mapErrors() = map { error ->
        when (val code = error.extensions?.get(VerificationMethod.CODE.value) as? String) {
            null -> UnknownApiThrowable(error.toString())
            else -> try {
                when (AuthStatus.valueOf(code)) {
                    AuthStatus.UNAUTHENTICATED -> UnauthenticatedUserThrowable
                }
            } catch (exception: Exception) {
                UnknownApiThrowable(error.toString())
            }
        }
    }

    // Retries with an exponential backoff capped at maxDelay; once no retries remain, reports the errors.
    suspend fun <D : Operation.Data, R> retryIfNeeded(
        retries: Int,
        initialDelay: Long,
        maxDelay: Long,
        backoffFactor: Int,
        block: suspend () -> ApolloResponse<D>,
        transform: SuspendTransformer<D, R>,
        errors: List<Throwable>
    ): Result<R> = if (retries == 0) {
        // Only the last error decides: a final cancellation yields Result.Empty instead of
        // Failure.
        if (errors.last() is CancellationException) {
            Result.Empty
        } else {
            Result.Failure(errors)
        }
    } else {
        delay(initialDelay)

        // Example: retries 2, initialDelay 100, maxDelay 1000, factor 2 waits 100 then 200 before
        // the third attempt; a later step of 800 would become 1600 and be cut to 1000.
        var nextDelay = (initialDelay * backoffFactor)
        if (nextDelay > maxDelay) nextDelay = maxDelay

        // Recursing through execute means each retry again catches throwables and may retry, until
        // retries reaches 0.
        execute(block, transform, retries - 1, nextDelay, maxDelay, backoffFactor)
    }
}

/** [OperationExecutor.executeDefault] under the parameter names the repositories pass. */
internal suspend fun <D : Operation.Data, R> OperationExecutor.executeDefault(
    fetchData: suspend () -> ApolloResponse<D>,
    mapper: SuspendTransformer<D, R>,
): Result<R> = executeDefault(block = fetchData, transform = mapper)
