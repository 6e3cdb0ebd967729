package app.errors

import com.apollographql.apollo3.exception.ApolloNetworkException
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.domain.errors.NullDataThrowable
import eu.telmetix.shop.common.domain.errors.UnauthenticatedUserThrowable
import java.io.IOException
import logging.Logger
import retrofit2.HttpException

/**
 * The repositories' handler of a failed call: logs the failure through the logger, tagged with the
 * repository and the query, and hands the caller a Resource.Error whose ErrorEntity follows the
 * rule networking's executor applies to the mappers' domain errors (an unauthenticated user or an
 * HTTP 401 as UnauthenticatedUserError, other failures as unknown).
 */
class DataErrorHandler(private val logger: Logger) {

    fun handleError(logTag: String, queryName: String, error: Throwable, params: Map<String, String>): Resource<Nothing> {
        logger.exception("$logTag: $queryName failed", error, params)
        return Resource.Error(error.toErrorEntity())
    }

    fun handleError(logTag: String, queryName: String, error: Throwable, params: List<Any?>): Resource<Nothing> =
        handleError(logTag, queryName, error, params.withIndex().associate { (index, value) -> "param$index" to value.toString() })

    // The queue repository's name for it (CancelVisitQueue, QueueUpdateCollector).
    fun mapError(logTag: String, queryName: String, error: Throwable, params: Map<String, String>): Resource<Nothing> =
        handleError(logTag, queryName, error, params)

    // The orders' repository's name for it (GetOrdersCoroutine).
    fun handle(logTag: String, queryName: String, error: Throwable, params: List<Any?>): Resource<Nothing> =
        handleError(logTag, queryName, error, params)

    // The cart repository's name for a failure with no parameters.
    fun logError(logTag: String, queryName: String, error: Throwable): Resource<Nothing> =
        handleError(logTag, queryName, error, emptyMap())

    private fun Throwable.toErrorEntity(): ErrorEntity = when {
        this is ErrorEntity -> this
        this === UnauthenticatedUserThrowable -> ErrorEntity.UnauthenticatedUserError
        this is NullDataThrowable -> ErrorEntity.NullDataError
        this is HttpException && code() == 401 -> ErrorEntity.UnauthenticatedUserError
        this is HttpException && code() == 400 -> ErrorEntity.HttpBadRequestError
        this is IOException || this is ApolloNetworkException -> ErrorEntity.NetworkError
        else -> ErrorEntity.UnknownError(this)
    }
}
