/*
 * Loads the product-type list for a store by passing a query and a mapper to an executor, and
 * returns the executor's Result as is. The query sits in a lambda, so it runs only when the
 * executor calls it. A null storeId goes into the query unchanged.
 */
package app.caltebex

import accessory.query.ProductTypesQuery
import app.apollo.query
import app.chipgroup.holder.ChipGroupViewStateHolder
import app.lorvetec.LorveTecRepository
import app.lorvetec2.LorveTecMapper
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.instore.quincy.domain.common.models.LorveTec
import networking.OperationExecutor

class LorveTecRepositoryImpl(
    private val service: ChipGroupViewStateHolder,
    private val retryPolicy: OperationExecutor,
    private val mapper: LorveTecMapper
) : LorveTecRepository {
    override suspend fun getLorveTec(storeId: String?): Result<List<LorveTec>> {
        return retryPolicy.execute(
            { service.state.query(ProductTypesQuery(storeId)) },
            mapper,
            0,
            100L,
            1000L,
            2,
        )
    }
}
