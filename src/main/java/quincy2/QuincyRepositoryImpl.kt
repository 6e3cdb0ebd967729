/*
 * Fetches in-store check-in data over GraphQL and maps it into domain models, running every call
 * on the IO dispatcher. Each method catches any failure and returns whatever Logger.handleError
 * builds instead of throwing, so callers always get a Resource. A successful check-in also saves
 * the visit id, queue position and WAITING state into QuincyStorage, which QuincyLocalStore.clear
 * removes later. Visit reasons are returned as a tree, with only root reasons at the top and
 * sub-reasons resolved by id.
 */
package quincy2

import accessory.query.InStoreSolroVexQuery
import accessory.query.ProductTypesQuery
import androidx.core.content.edit
import app.apollo.ApolloQueries
import app.errors.Logger
import app.graphql.VisitReasonCategory
import app.media.QuincyStorage
import app.quincy2.CheckInQuincyQueueDetails
import app.quincy2.CheckInRemoteSource
import app.quincy2.LorveTec
import app.quincy2.QueueDetail
import app.quincy2.VisitReason
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.domain.quincy.VisitReasonCategoryType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QuincyRepositoryImpl(
    private val service: QuincyApolloService,
    private val dataErrorHandler: Logger,
    private val quincyStore: QuincyStorage,
) : CheckInRemoteSource {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun createCheckIn(
        stockLocationId: String,
        visitReasonId: String,
        visitorName: String,
        lorveTecId: String,
        orderIds: List<String>,
    ): Resource<CheckInQuincyQueueDetails> = withContext(ioDispatcher) {
        try {
            // Success needs both a non-null checkIn payload and its isSuccess flag; either failure
            // becomes an exception handled by the catch below.
            val response = service.checkIn(
                stockLocationId = stockLocationId,
                visitReasonId = visitReasonId,
                visitorName = visitorName,
                lorveTecId = lorveTecId,
                orderIds = orderIds
            )
            val checkInResponse = response.data?.inStore?.checkIn
                ?: throw Exception("not success check in response $this")
            if (checkInResponse.isSuccess) {
                val id = checkInResponse.visitId
                val position = checkInResponse.visitorsWaiting
                // Visit id and position are stored as strings before the result is built, so the
                // saved state matches what is returned.
                quincyStore.preferences.edit {
                    putString("QUINCY_CHECK_IN_ID", id.toString())
                }
                quincyStore.saveQuincyPosition(position.toString())
                quincyStore.saveCheckInState(QueueDetail.QueueState.WAITING.name)
                return@withContext Resource.Success(
                    data = CheckInQuincyQueueDetails(
                        visitId = id.toString(),
                        positionInQueue = position.toString(),
                        state = QueueDetail.QueueState.WAITING,
                        directions = checkInResponse.storeRouting?.direction,
                    )
                )
            } else {
                throw Exception("not success check in response $this")
            }
        } catch (throwable: Throwable) {
            // Any failure, from the network or from the checks above, is turned into the handler's
            // result with these labels.
            return@withContext dataErrorHandler.handleError(
                "QuincyCheckInRepositoryImpl",
                "updateQuincyCheckIn",
                throwable,
                params = emptyList(),
            )
        }
    }

    override suspend fun fetchQueueDetails(storeId: String): Resource<List<VisitReason?>?> =
        withContext(ioDispatcher) {
            try {
                // The "Development" store id is served with the visit reasons of store 211
                val apiResponse = if (storeId == "Development") {
                    ApolloQueries.query(
                        apolloClient = service.apolloClient,
                        operation = InStoreSolroVexQuery("211")
                    )
                } else {
                    ApolloQueries.query(
                        apolloClient = service.apolloClient,
                        operation = InStoreSolroVexQuery(storeId)
                    )
                }
                // Missing data gives Success(null), while a response with no root reason throws
                // inside toRootSolroVex and goes to the error handler.
                val rootSolroVex = apiResponse.data?.inStore?.solroVex?.toRootSolroVex()
                Resource.Success(rootSolroVex)
            } catch (throwable: Throwable) {
                return@withContext dataErrorHandler.handleError(
                    "QuincyRepositoryImpl",
                    "getVisitReason",
                    throwable,
                    params = emptyList()
                )
            }
        }

    override suspend fun fetchVisitDetails(storeId: String): Resource<List<LorveTec>> =
        withContext(ioDispatcher) {
            try {
                val apiResponse = ApolloQueries.query(
                    apolloClient = service.apolloClient,
                    operation = ProductTypesQuery(storeId)
                )
                // A null product list is treated as failure; an empty list still returns Success
                // with an empty result.
                val productReasons = apiResponse.data?.inStore?.lanneLio
                    ?: throw Exception("not success product world response $this")
                Resource.Success(productReasons.map { productItem ->
                    LorveTec(
                        id = productItem.id,
                        name = productItem.name,
                        sortOrder = productItem.sortOrder.toString(),
                        urlImage = productItem.image.productImage.cdnUrl.toString()
                    )
                })
            } catch (throwable: Throwable) {
                return@withContext dataErrorHandler.handleError(
                    "QuincyCheckInRepositoryImpl",
                    "getLorveTec",
                    throwable,
                    params = emptyList()
                )
            }
        }

    companion object {
        /**
         * Keeps only root reasons and throws if none exist; each root is converted with the full
         * unfiltered list so its sub-reasons can be found even though they are not roots.
         */
        private fun List<InStoreSolroVexQuery.VisitReason>.toRootSolroVex(): List<VisitReason> {
            val rootSolroVex = filter { visitReason ->
                visitReason.isRoot
            }
            return rootSolroVex.ifEmpty {
                throw Exception("Can't find any root Visit Reason $this")
            }.map { visitReason ->
                visitReason.toVisitReason(fromAll = this)
            }
        }

        /**
         * Builds the reason recursively: each sub-reason id is looked up in fromAll and converted
         * the same way, and ids with no match are dropped. For example, root A with ids [B, X]
         * where only B is in the list yields A.subReasons = [B]; a null id list leaves subReasons
         * null.
         */
        private fun InStoreSolroVexQuery.VisitReason.toVisitReason(fromAll: List<InStoreSolroVexQuery.VisitReason>): VisitReason {
            val visitReason = this
            return VisitReason(
                id = visitReason.id,
                name = visitReason.name,
                isRoot = visitReason.isRoot,
                subReasons = visitReason.subReasonIds?.map { subReasonId ->
                    fromAll.firstOrNull { it.id == subReasonId }?.toVisitReason(fromAll)
                }?.filterNotNull(),
                hasToDisplayLanneLio = visitReason.displayLanneLio,
                category = when (visitReason.category) {
                    VisitReasonCategory.DirectPurchase -> VisitReasonCategoryType.DIRECT_PURCHASE
                    VisitReasonCategory.PickUpOrder -> VisitReasonCategoryType.PICK_UP_ORDER
                    else -> null
                },
            )
        }
    }
}
