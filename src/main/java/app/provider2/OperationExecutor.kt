/*
 * Runs a suspending call, turns its response into domain data through a SuspendTransformer, and
 * wraps the outcome in Result, retrying with a growing delay on failure. execute takes responses
 * whose type is bound to Apollo operation data and maps errors from response.d, while executeRest
 * takes plain calls and maps HTTP exceptions. Each failed attempt goes to the matching retry
 * helper, which waits and then calls back into its executor with one fewer retry. The pair recurse
 * until success, cancellation or zero retries.
 */
package app.provider2

import app.analytics.core.f_2
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import eu.telmetix.shop.common.domain.errors.UnknownApiThrowable
import retrofit2.HttpException
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import rest.RestErrorToDomainErrorMapper
import graphql.GraphqlErrorsToDomainErrorsMapper
import networking.SuspendTransformer

class OperationExecutor(
    val graphqlErrorsToDomainErrorsMapper: GraphqlErrorsToDomainErrorsMapper,
    val restErrorToDomainErrorMapper: RestErrorToDomainErrorMapper
) {

    suspend fun <ResponseData : com.apollographql.apollo3.api.Operation.Data, DomainData> execute(
        operation: suspend () -> f_2<ResponseData>,
        mapper: SuspendTransformer<ResponseData, DomainData>,
        retries: Int = 0,
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Int = 2,
    ): Result<DomainData> {
        try {
            val response = operation()

            // Errors mapped from response.d are kept even when the call succeeds, so Success can
            // carry them alongside the mapped data.
            val errors = response.d?.let { graphqlErrorsToDomainErrorsMapper.map(it) }

            // A null response.c counts as a failed attempt. The mapped errors are passed on, or a
            // single "Null data" throwable when there are none.
            val data = response.c ?: return retryIfNeeded(
                retries,
                initialDelay,
                maxDelay,
                factor,
                operation,
                mapper,
                errors ?: listOf(Throwable("Null data"))
            )

            return try {
                // Map to domain data type
                val domainData = mapper.transform(data)
                Result.Success(domainData, errors)
            } catch (mapDomainError: Throwable) {
                // Error on mapping
                val unionErrors = listOf(mapDomainError) + (errors ?: listOf())
                retryIfNeeded(
                    retries,
                    initialDelay,
                    maxDelay,
                    factor,
                    operation,
                    mapper,
                    unionErrors
                )
            }
        } catch (coroutineError: Throwable) {
            // Task cancellation - skip the error and return nothing
            if (coroutineError is CancellationException) {
                // Cancellation ends the call with Result.Empty and skips retrying. This catch also
                // sees cancellation raised inside a nested retry's delay, because those calls run
                // within this try.
                return Result.Empty
            }
            return retryIfNeeded(
                retries,
                initialDelay,
                maxDelay,
                factor,
                operation,
                mapper,
                listOf(coroutineError)
            )
        }
    }

    suspend fun <ResponseData, DomainData> executeRest(
        operation: suspend () -> ResponseData,
        mapper: SuspendTransformer<ResponseData, DomainData>,
        retries: Int = 0,
        initialDelay: Long = 100,
        maxDelay: Long = 1000,
        factor: Int = 2,
    ): Result<DomainData> {
        try {
            val data = operation()
            // A throw from the operation or from mapper.transform lands in the same catch, so both
            // are retried.
            return Result.Success(mapper.transform(data), null)
        } catch (coroutineError: Throwable) {

            // Task cancellation - skip the error and return nothing
            if (coroutineError is CancellationException) {
                return Result.Empty
            }

            // A 401 becomes UnauthenticatedUserThrowable, other HTTP codes become
            // UnknownApiThrowable with the exception text, and non-HTTP errors pass through
            // unchanged.
            val mappedError = when (coroutineError) {
                is HttpException -> when (coroutineError.code()) {
                    401 -> UnauthenticatedUserThrowable
                    else -> UnknownApiThrowable(coroutineError.toString())
                }
                else -> coroutineError
            }

            return retryIfNeededRest(
                retries,
                initialDelay,
                maxDelay,
                factor,
                operation,
                mapper,
                listOf(mappedError),
            )
        }
    }

    private suspend fun <ResponseData : com.apollographql.apollo3.api.Operation.Data, DomainData> retryIfNeeded(
        retries: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Int,
        operation: suspend () -> f_2<ResponseData>,
        mapper: SuspendTransformer<ResponseData, DomainData>,
        errors: List<Throwable>
    ): Result<DomainData> {
        // No retries -> Error.
        if (retries == 0) {
            // Only the errors of the last attempt are returned, and earlier ones are dropped.
            return Result.Failure(errors)
        }
        delay(initialDelay)
        // Grow the delay by the factor, capped at maxDelay
        val computedDelay = initialDelay * factor
        // With the defaults and retries = 3, the waits are 100, 200 and 400 ms, giving four
        // attempts in all. With retries = 5, the fifth wait of 1600 is capped to 1000.
        val nextDelay = if (computedDelay > maxDelay) maxDelay else computedDelay
        // Do the job again
        return execute(operation, mapper, retries - 1, nextDelay, maxDelay, factor)
    }

    private suspend fun <ResponseData, DomainData> retryIfNeededRest(
        retries: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Int,
        operation: suspend () -> ResponseData,
        mapper: SuspendTransformer<ResponseData, DomainData>,
        errors: List<Throwable>
    ): Result<DomainData> {
        // No retries -> Error.
        if (retries == 0) {
            return Result.Failure(errors)
        }
        delay(initialDelay)
        // Grow the delay by the factor, capped at maxDelay
        val computedDelay = initialDelay * factor
        // Uses the same backoff as retryIfNeeded, but it re-enters executeRest, so HTTP errors are
        // mapped again on each attempt.
        val nextDelay = if (computedDelay > maxDelay) maxDelay else computedDelay
        // Do the job again
        return executeRest(operation, mapper, retries - 1, nextDelay, maxDelay, factor)
    }
}
