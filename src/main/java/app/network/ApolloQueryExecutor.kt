package app.network

import app.errors.DataErrorHandler
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import kotlinx.coroutines.CancellationException

/**
 * Runs a repository's request and maps its data: a response without data is a [ErrorEntity.NullDataError],
 * a failed call the error [DataErrorHandler] logs and maps.
 */
class ApolloQueryExecutor(private val errorHandler: DataErrorHandler) {

    suspend fun <D : Operation.Data, T> execute(request: suspend () -> ApolloResponse<D>, mapper: (D) -> T): Resource<T> =
        try {
            val data = request().data
            if (data == null) Resource.Error(ErrorEntity.NullDataError) else Resource.Success(mapper(data))
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            errorHandler.logError("ApolloQueryExecutor", "query", error)
        }
}
