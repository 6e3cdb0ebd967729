/*
 * Implements StoreRepository over GraphQL. Each method wraps its query in a suspend lambda and
 * hands it, with a result mapper, to the OperationExecutor, which returns the Result. The mappers
 * receive this repository so they can reach its internal physicalStoreMapper.
 */
package app.store2

import accessory.query.StoreByIdQuery
import accessory.query.StoresQuery
import app.apollo.ApolloQueries
import com.apollographql.apollo3.api.ApolloResponse
import eu.telmetix.shop.common.Result
import app.provider2.OperationExecutor
import store2.PhysicalStore
import store2.StoreRepository

class StoreRepositoryImpl(
    private val operationExecutor: OperationExecutor,
    private val apolloService: ApolloService,
    internal val physicalStoreMapper: PhysicalStoreMapper,
) : StoreRepository {

    override suspend fun getPhysicalStore(id: String): Result<PhysicalStore?> {
        // The lambda defers the network call, so nothing is sent until the executor invokes it.
        val query: suspend () -> ApolloResponse<StoreByIdQuery.Data> = {
            ApolloQueries.query(
                apolloClient = apolloService.apolloClient,
                operation = StoreByIdQuery(storeId = id),
            )
        }

        val resultMapper = StoreInfoResultMapper(repository = this)
        return operationExecutor.execute(
            operation = query,
            mapper = resultMapper,
        )
    }

    override suspend fun getStores(): Result<List<PhysicalStore>> {
        val query: suspend () -> ApolloResponse<StoresQuery.Data> = {
            ApolloQueries.query(
                apolloClient = apolloService.apolloClient,
                operation = StoresQuery(),
            )
        }

        // Unlike the single-store path, this result is never null, because StoresResultMapper
        // returns an empty list instead.
        val resultMapper = StoresResultMapper(repository = this)
        return operationExecutor.execute(
            operation = query,
            mapper = resultMapper,
        )
    }
}
