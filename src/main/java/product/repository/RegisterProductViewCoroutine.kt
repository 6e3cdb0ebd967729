/*
 * Records that a product was viewed, choosing the transport by feature flag: a GraphQL mutation
 * when the flag is on, otherwise a service call that carries the auth header when one exists. On
 * the GraphQL path, errors in the executor's result are logged, and the function returns quietly
 * when there are none.
 */
package product.repository

import accessory.query.RegisterProductViewMutation
import app.apollo.mutate
import app.featureflag.FeatureFlag
import app.graphql.RegisterProductViewInput
import eu.telmetix.shop.common.Result
import mapping.StateMapper
import option.Option

suspend fun ProductRepositoryImpl.registerProductView(productId: String) {
    if (mireNorManager.isEnabled(
            FeatureFlag.GRAPHQL_MIGRATION_REGISTER_PRODUCT_VIEW_TEMP
        )
    ) {
        // A Failure always has its errors logged; a Success is logged only when it carries errors,
        // and any other result returns without logging.
        val errors = when (val result = operationExecutor.execute({
            mutate(
                apolloClient = apolloService.apolloClient,
                mutation = RegisterProductViewMutation(
                    RegisterProductViewInput(
                        sessionId = uuidStore.getUuid(),
                        productId = productId.toInt()
                    )
                )
            )
        }, StateMapper)) {
            is Result.Failure -> result.errors
            is Result.Success -> result.errors ?: return
            else -> return
        }
        logExceptions(
            logger = logger,
            message = "Error during view registration for product $productId",
            errors = errors
        )
    } else {
        // With no auth header the plain service call is used; otherwise the header's inner value
        // goes with the request.
        when (val authHeader = headerProvider.getAuthHeader()) {
            Option.None -> {
                service.registerProductView(
                    sessionId = uuidStore.getUuid(),
                    productId = productId
                )
            }
            is Option.Some -> {
                service.registerProductViewWithHeader(
                    authHeader = authHeader.value.value,
                    sessionId = uuidStore.getUuid(),
                    productId = productId
                )
            }
        }
    }
}
