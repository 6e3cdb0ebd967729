/*
 * Subscribes an email address to stock availability emails for a product through a GraphQL
 * mutation and reports whether the server confirmed the subscription.
 */
package product.repository

import accessory.query.ActiveMailProductStockAvailabilitySubscriptionMutation
import app.apollo.mutate
import app.graphql.SubscribeInput
import eu.telmetix.shop.common.Resource

suspend fun ProductRepositoryImpl.subscribeToProductAvailabilityEmail(
    email: String,
    productId: String
): Resource<Boolean> {
    return try {
        val response = mutate(
            apolloClient = apolloService.apolloClient,
            mutation = ActiveMailProductStockAvailabilitySubscriptionMutation(
                input = SubscribeInput(
                    email = email,
                    productId = productId
                )
            )
        )

        // Any missing step in the response path counts as false, not as an error.
        val success = response.c?.activeMail?.subscribe?.isSuccess == true
        Resource.Success(success)
    } catch (error: Throwable) {
        // A thrown error gives a bare Resource.Error and does not go through the error handler.
        Resource.Error()
    }
}
