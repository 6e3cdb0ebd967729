package networking

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query

/** This package's names (`executeQuery`, `fetchQuery`) for [ApolloQueries.query]: Apollo's whole response, network failures thrown. */
suspend fun <D : Query.Data> ApolloClient.executeQuery(query: Query<D>): ApolloResponse<D> =
    ApolloQueries.query(this, query)

suspend fun <D : Query.Data> fetchQuery(apolloClient: ApolloClient, query: Query<D>): ApolloResponse<D> =
    ApolloQueries.query(apolloClient, query)

/** [app.apollo.ApolloQueries] under this package's name, as the pick-up orders' fetch calls it. */
typealias ApolloQueries = app.apollo.ApolloQueries
