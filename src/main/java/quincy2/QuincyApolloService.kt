package quincy2

import accessory.query.InStoreCheckInMutation
import app.analytics.core.ApiResponse
import app.analytics.core.ArgumentValue
import app.apollo.ApolloQueries
import app.graphql.CheckInMutationInput
import app.network.ApiClient

internal class QuincyApolloService(
    val apolloClient: ApiClient,
) {

    suspend fun checkIn(
        storeId: String,
        checkInId: String,
        positionId: String,
        channel: String,
        orderIds: List<String>?,
    ): ApiResponse<InStoreCheckInMutation.Data> {
        // A null or empty list sends the field as absent, so the mutation omits visit reasons
        // instead of sending an empty array.
        val visitReasonIds = if (orderIds.isNullOrEmpty()) {
            ArgumentValue.Absent
        } else {
            ArgumentValue.GraphQLOptionalInputValue(orderIds)
        }
        val checkInMutationInput = CheckInMutationInput(
            storeId = storeId,
            checkInId = checkInId,
            positionId = positionId,
            channel = ArgumentValue.GraphQLOptionalInputValue(channel),
            visitReasonIds = visitReasonIds,
        )
        // The whole input is wrapped as a present optional value; the mutation is always sent with
        // input set.
        val checkInMutation = InStoreCheckInMutation(
            input = ArgumentValue.GraphQLOptionalInputValue(checkInMutationInput)
        )
        return ApolloQueries.mutate(
            apolloClient = apolloClient,
            operation = checkInMutation
        )
    }
}
