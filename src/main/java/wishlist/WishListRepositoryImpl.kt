/*
 * Implements the wish-list repository. Adding, removing and listing products go through Apollo
 * GraphQL calls run by operationExecutor, and each call has its own mapper that turns the data
 * into a Result. Checking a single product goes through the Retrofit service on the IO dispatcher
 * instead. Every call chooses between the signed-in user and an anonymous session, and anonymous
 * calls send the uuid from uuidStore.
 */
package wishlist

import accessory.query.AddProductWishListMutation
import accessory.query.RemoveProductFromWishListMutation
import accessory.query.WishListQuery
import app.analytics.core.ArgumentValue
import app.apollo.ApolloQueries
import app.auth.AuthorizationHeaderProvider
import app.customer.session.UserLoggedInNotifier
import app.di.providers3.WishListRepository
import app.graphql.AddProductWishlistMutationInput
import app.graphql.RemoveProductWishlistMutationInput
import app.product2.SummarisedProduct
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.AddProductWishListResponseMapper
import mapper.RemoveProductDataToDomainMapper
import mapper.WishListDataToDomainMapper
import app.provider2.OperationExecutor
import arrow.core.None
import arrow.core.Some

class WishListRepositoryImpl(
    private val service: WishListService,
    private val wishListApolloService: WishListApolloService,
    private val addProductWishListResponseMapper: AddProductWishListResponseMapper,
    private val removeProductDataToDomainMapper: RemoveProductDataToDomainMapper,
    private val wishListDataToDomainMapper: WishListDataToDomainMapper,
    private val operationExecutor: OperationExecutor,
    private val headerProvider: AuthorizationHeaderProvider,
    private val uuidStore: UuidStore,
    private val userLoggedInNotifier: UserLoggedInNotifier,
) : WishListRepository {
    /**
     * Only checkProduct switches to this dispatcher. The GraphQL methods do not change context
     * here.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The logged-in flag is a snapshot of the flow's current value, read when the operation runs.
     * If true, sessionId is Absent and no session argument is sent; if false, the stored uuid is
     * sent. productId must be a decimal Int string such as "42", or toInt throws inside the
     * operation.
     */
    override suspend fun removeFromWishList(productId: String): Result<Int> = operationExecutor.execute(
        operation = {
            if (userLoggedInNotifier.loggedInStateFlow.value)
                ApolloQueries.mutate(
                    wishListApolloService.apolloClient,
                    RemoveProductFromWishListMutation(
                        RemoveProductWishlistMutationInput(
                            sessionId = ArgumentValue.Absent,
                            productId = productId.toInt()
                        )
                    )
                )
            else {
                // Parsing happens inside the operation lambda here, unlike addToWishList, which
                // parses before calling execute.
                val id = productId.toInt()
                ApolloQueries.mutate(
                    wishListApolloService.apolloClient,
                    RemoveProductFromWishListMutation(
                        RemoveProductWishlistMutationInput(
                            sessionId = ArgumentValue.GraphQLOptionalInputValue(uuidStore.getUuid()),
                            productId = id
                        )
                    )
                )
            }
        },
        mapper = removeProductDataToDomainMapper
    )

    override suspend fun addToWishList(productId: String): Result<Int> {
        // A non-numeric id such as "abc" throws NumberFormatException here, before
        // operationExecutor.execute is called.
        val id = productId.toInt()
        // Uses the same branching as removeFromWishList: logged-in calls send no sessionId and
        // logged-out calls send the uuid. addProductWishListResponseMapper turns the response into
        // a Result<Int>.
        return operationExecutor.execute(
            operation = {
                if (userLoggedInNotifier.loggedInStateFlow.value)
                    ApolloQueries.mutate(
                        wishListApolloService.apolloClient,
                        AddProductWishListMutation(
                            AddProductWishlistMutationInput(
                                sessionId = ArgumentValue.Absent,
                                productId = id
                            )
                        )
                    )
                else
                    ApolloQueries.mutate(
                        wishListApolloService.apolloClient,
                        AddProductWishListMutation(
                            AddProductWishlistMutationInput(
                                sessionId = ArgumentValue.GraphQLOptionalInputValue(
                                    uuidStore.getUuid()
                                ),
                                productId = id
                            )
                        )
                    )
            },
            mapper = addProductWishListResponseMapper
        )
    }

    /**
     * Branches on the authorization header instead of loggedInStateFlow: None queries the uuid
     * endpoint, and Some passes the header value to the token endpoint. This bypasses
     * operationExecutor, so failures from the Retrofit call, such as an HTTP error status, are
     * thrown to the caller instead of being returned as a Result.
     */
    override suspend fun checkProduct(productId: String): Result<Boolean> = withContext(ioDispatcher) {
        val response = when (val state = headerProvider.getAuthorizationHeader()) {
            is None -> service.isProductInWishListForUuid(uuidStore.getUuid(), productId)
            is Some -> service.isProductInWishList(state.value.value, productId)
        }
        // Only the productOnList flag is kept from the response.
        Result.Success(response.productOnList, null)
    }

    /**
     * Fetches the whole list with no product id. The same logged-in switch chooses between an
     * absent sessionId and the stored uuid, and wishListDataToDomainMapper turns the data into
     * SummarisedProduct items.
     */
    override suspend fun getWishListProducts(): Result<List<SummarisedProduct>> =
        operationExecutor.execute(
            {
                if (userLoggedInNotifier.loggedInStateFlow.value) {
                    ApolloQueries.query(
                        wishListApolloService.apolloClient,
                        WishListQuery(
                            sessionId = ArgumentValue.Absent
                        )
                    )
                } else {
                    ApolloQueries.query(
                        wishListApolloService.apolloClient,
                        WishListQuery(
                            sessionId = ArgumentValue.GraphQLOptionalInputValue(
                                uuidStore.getUuid()
                            )
                        )
                    )
                }
            },
            wishListDataToDomainMapper
        )
}
