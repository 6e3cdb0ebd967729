/*
 * Supplies category groups by running a CategoryGroupsQuery through the Apollo client with a
 * cache-first fetch policy, and returns the raw Apollo response without mapping it.
 */
package app.catalog2

import accessory.query.CategoryGroupsQuery
import apollo.ApolloClient
import apollo.cache.FetchPolicy
import app.analytics.core.ApolloResponse
import app.apollo.query

class ApolloCategoryGroupSource(
    val apolloClient: ApolloClient,
) : CategoryGroupSource {

    override suspend fun fetch(): ApolloResponse<CategoryGroupsQuery.Data> {
        return apolloClient.query(
            query = CategoryGroupsQuery(),
            fetchPolicy = FetchPolicy.CacheFirst,
        )
    }
}
