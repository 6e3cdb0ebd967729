/*
 * Sends a query string through the injected Apollo client. The text first goes through u0_2.b_2
 * and is then wrapped in a ConfiguratorQuery, and the callback is handed straight to executeQuery,
 * whose result is returned unchanged.
 */
package app.apollo.query

import com.apollographql.apollo3.ApolloClient
import app.apollo.callback.QueryCallback
import app.apollo.executeQuery
import app.configurator.ConfiguratorQuery
import app.analytics.core.u0_2

class ApolloQueryExecutor(
    private val apolloClient: ApolloClient,
) : QueryExecutor {

    override fun execute(
        query: String,
        callback: QueryCallback,
    ): Any? =
        apolloClient.executeQuery(
            ConfiguratorQuery(
                query = u0_2.b_2(query),
            ),
            callback = callback
        )
}
