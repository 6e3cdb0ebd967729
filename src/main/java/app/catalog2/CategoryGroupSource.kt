/*
 * Contract for a suspending fetch of the raw category groups query response.
 */
package app.catalog2

import accessory.query.CategoryGroupsQuery
import app.analytics.core.ApolloResponse

interface CategoryGroupSource {
    suspend fun fetch(): ApolloResponse<CategoryGroupsQuery.Data>
}
