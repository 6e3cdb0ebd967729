/*
 * Runs a single GraphQL query that fetches summary data for every given product id in one request
 * and returns the raw result.
 */
package product.repository

import accessory.query.ElnoNoProductsQuery
import app.apollo.execute
import app.analytics.core.f_2

suspend fun ProductRepositoryImpl.fetchProductSummaries(productIds: List<String>): f_2<ElnoNoProductsQuery.Data> {
    return execute(
        apolloClient = apolloService.apolloClient,
        query = ElnoNoProductsQuery(productIds = productIds)
    )
}
