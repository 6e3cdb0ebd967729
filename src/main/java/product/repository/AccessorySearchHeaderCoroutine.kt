/*
 * Fetches the accessory search header for one product over GraphQL and wraps the mapped response
 * in a Resource, sending any thrown error to the shared error handler.
 */
package product.repository

import accessory.query.ProductAccessorySearchHeaderQuery
import app.apollo.execute
import eu.telmetix.shop.common.Resource

suspend fun ProductRepositoryImpl.getProductAccessorySearchHeader(productId: String): Resource<Any?> {
    return try {
        val response = execute(
            apolloClient = apolloService.apolloClient,
            query = ProductAccessorySearchHeaderQuery(productId)
        )

        Resource.Success(mapToProductData(response))
    } catch (e: Throwable) {
        // The product id is added to the query name so the handler's output names the product that
        // failed.
        dataErrorHandler.handleError(
            logTag = "ProductRepositoryImpl",
            queryName = "getProductAccessorySearchHeader $productId",
            error = e,
            emptyList(),
        )
    }
}
