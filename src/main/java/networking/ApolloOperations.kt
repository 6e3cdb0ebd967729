package networking

import app.apollo.ApolloQueries
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query

/** This package's name for [ApolloQueries.query]: Apollo's whole response, network failures thrown. */
suspend fun <D : Query.Data> ApolloClient.executeQuery(query: Query<D>): ApolloResponse<D> =
    ApolloQueries.query(this, query)
