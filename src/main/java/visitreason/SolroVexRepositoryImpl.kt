/*
 * Loads the visit reasons for a store from a GraphQL API on the IO dispatcher and wraps them in a
 * Resource. getVisitReason runs the query through executeQuery with the API's client, passes the
 * inStore.solroVex part to the mapper and returns Success.
 */
package visitreason

import eu.telmetix.shop.common.Resource
import accessory.query.InStoreSolroVexQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.visit.VisitReasonMapper
import model.VisitReason
import network.executeQuery
import remote.VisitReasonsApi
import repository.VisitReasonsRepository

class SolroVexRepositoryImpl(
    private val api: VisitReasonsApi,
    private val logger: Logger,
    private val mapper: VisitReasonMapper
) : VisitReasonsRepository {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun getVisitReason(storeId: String): Resource<List<VisitReason>?> =
        withContext(ioDispatcher) {
            try {
                val graphQLResponse = executeQuery(api.client, InStoreSolroVexQuery(storeId))
                val data = graphQLResponse.data
                // A missing data, inStore or solroVex field still ends in Success, carrying
                // null rather than a list.
                val solroVex = data?.inStore?.solroVex?.let { mapper.getRootSolroVex(it) }
                Resource.Success(solroVex)
            } catch (throwable: Throwable) {
                // Any throwable from the query or the mapping is logged with an empty extra list,
                // and the value logError returns becomes the result of the call.
                logger.logError("QuincyRepositoryImpl", "getVisitReason", throwable, emptyList())
            }
        }
}
