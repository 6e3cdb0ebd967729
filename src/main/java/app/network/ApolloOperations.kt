package app.network

import app.apollo.ApolloQueries
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query

/** This package's names for [ApolloQueries.query]: Apollo's whole response, network failures thrown. */
suspend fun <D : Query.Data> executeQuery(apolloClient: ApolloClient, query: Query<D>): ApolloResponse<D> =
    ApolloQueries.query(apolloClient, query)

// The receiver form has the JVM signature of the one above, so it takes another JVM name.
@JvmName("executeQueryOn")
suspend fun <D : Query.Data> ApolloClient.executeQuery(query: Query<D>): ApolloResponse<D> =
    ApolloQueries.query(this, query)
