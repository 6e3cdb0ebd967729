/*
 * Implements CollectionRepository by sending a CollectionQuery through the operation executor and
 * turning the response into an MDSCollection with ProductCollectionMapper.
 */
package collection.product.mapper

import app.provider2.OperationExecutor
import collection.query.CollectionQuery
import collections.CollectionRepository
import collections.MDSCollection
import eu.telmetix.shop.common.Result
import graphql.query.executeQuery

class CollectionRepositoryImpl(
    private val dataSource: CollectionRemoteSource,
    private val executor: OperationExecutor,
    private val mapper: ProductCollectionMapper,
) : CollectionRepository {

    /**
     * The query is passed as an unevaluated lambda, so it runs only when the executor invokes it.
     * The mapper is handed over as the transformer for the returned data.
     */
    override suspend fun getCollection(collectionId: Int): Result<MDSCollection> =
        executor.execute(
            call = { dataSource.api.executeQuery(CollectionQuery(collectionId)) },
            transformWith = mapper
        )
}
