/*
 * Runs the configurator details query through the Apollo client and returns the result untyped.
 */
package data.query

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import configurator.query.ConfiguratorDetailsQuery
import network.executeQuery

class ApolloQueryExecutor(val apolloClient: ApolloClient) : QueryExecutor {

    override suspend fun execute(productId: String?, configurationId: String?): Any? {
        // Both ids are wrapped in Optional.Present even when null, so they are sent as explicit
        // nulls rather than omitted.
        val query = ConfiguratorDetailsQuery(
            productId = Optional.Present(productId),
            configurationId = Optional.Present(configurationId)
        )

        return executeQuery(apolloClient, query)
    }
}
