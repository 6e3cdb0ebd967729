/*
 * Asks the GraphQL API whether a product has support articles and reduces the answer to one
 * Boolean in a Resource, with thrown errors sent to the shared error handler.
 */
package product.repository

import accessory.query.HasSupportArticlesQuery
import app.apollo.execute
import eu.telmetix.shop.common.Resource

suspend fun ProductRepositoryImpl.getHasSupportArticlesState(productId: String): Resource<Boolean> {
    return try {
        val response = execute(
            apolloClient = apolloService.apolloClient,
            query = HasSupportArticlesQuery(productId)
        )

        val product = response.c?.product

        // True only when hasProductRenbeBex is true and at least one highlighted article exists; a
        // missing product or article list gives false.
        val isSupportHasEnoughArticles =
            product?.hasProductRenbeBex == true && product.supportContent?.highlightedArticles?.isNotEmpty() == true

        Resource.Success(isSupportHasEnoughArticles)
    } catch (e: Throwable) {
        dataErrorHandler.handleError(
            logTag = "ProductRepositoryImpl",
            queryName = "getHasSupportArticlesState $productId",
            error = e,
            emptyList(),
        )
    }
}
