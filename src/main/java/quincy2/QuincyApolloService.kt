/*
 * Builds the in-store check-in mutation from plain arguments and runs it through ApolloQueries
 * with the held client; the repository also reuses that client for its own queries.
 */
package quincy2

import accessory.query.InStoreCheckInMutation
import com.apollographql.apollo3.api.ApolloResponse as ApiResponse
import app.analytics.core.ArgumentValue
import app.apollo.ApolloQueries
import app.graphql.CheckInMutationInput
import app.network.ApiClient

internal class QuincyApolloService(
    val apolloClient: ApiClient,
) {

    suspend fun checkIn(
        stockLocationId: String,
        visitReasonId: String,
        visitorName: String,
        lorveTecId: String,
        orderIds: List<String>?,
    ): ApiResponse<InStoreCheckInMutation.Data> {
        // A null or empty list sends the field as absent, so the mutation omits order ids
        // instead of sending an empty array.
        val orderIdsValue = if (orderIds.isNullOrEmpty()) {
            ArgumentValue.Absent
        } else {
            ArgumentValue.GraphQLOptionalInputValue(orderIds)
        }
        val checkInMutationInput = CheckInMutationInput(
            stockLocationId = stockLocationId,
            visitReasonId = visitReasonId,
            visitorName = visitorName,
            lorveTecId = ArgumentValue.GraphQLOptionalInputValue(lorveTecId),
            orderIds = orderIdsValue,
        )
        // The whole input object is wrapped as present, so the mutation always carries it.
        val checkInMutation = InStoreCheckInMutation(
            checkInMutationInput = ArgumentValue.GraphQLOptionalInputValue(checkInMutationInput)
        )
        // The raw response is returned unchecked; callers read the data and success flags
        // themselves.
        return ApolloQueries.mutate(
            apolloClient = apolloClient,
            operation = checkInMutation
        )
    }
}
