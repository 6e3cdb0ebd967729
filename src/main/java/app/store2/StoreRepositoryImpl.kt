package app.store2

import accessory.query.StoreByIdQuery
import accessory.query.StoresQuery
import queries.ApolloQueries
import app.provider2.OperationExecutor
import store2.PhysicalStore
import store2.StoreRepository

class StoreRepositoryImpl(
    private val operationExecutor: OperationExecutor,
    private val apolloService: ApolloService,
    internal val physicalStoreMapper: PhysicalStoreMapper,
) : StoreRepository {

    override suspend fun getStoreInfo(storeId: String): PhysicalStore? {
        // The query is wrapped in a lambda so the executor decides when, and how often, it runs.
        val query: suspend () -> StoreByIdQuery.Data = {
            ApolloQueries.query(
                apolloClient = apolloService.apolloClient,
                query = StoreByIdQuery(storeId = storeId),
            )
        }

        // A new result mapper per call keeps no state between requests.
        val resultMapper = StoreInfoResultMapper(repository = this)
        return operationExecutor.execute(
            query = query,
            resultMapper = resultMapper,
        )
    }

    /**
     * Fetches every check-in-supported store; filtering of unopened stores happens in the result
     * mapper.
     */
    override suspend fun getStores(): List<PhysicalStore> {
        val query: suspend () -> StoresQuery.Data = {
            ApolloQueries.query(
                apolloClient = apolloService.apolloClient,
                query = StoresQuery(),
            )
        }

        val resultMapper = StoresResultMapper(repository = this)
        return operationExecutor.execute(
            query = query,
            resultMapper = resultMapper,
        )
    }
}
