/*
 * Forwards Apollo queries and mutations to ApolloQueries: a query as an extension on the client, a
 * mutation with the client passed in.
 */
package m50

import app.apollo.ApolloQueries
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/** This package's names for [ApolloQueries]: Apollo's whole response, network failures thrown. */
suspend fun <D : Query.Data> ApolloClient.execute(query: Query<D>): ApolloResponse<D> =
    ApolloQueries.query(this, query)

/**
 * Unlike execute, this takes the client as a parameter, not as a receiver.
 */
suspend fun <D : Mutation.Data> mutate(apolloClient: ApolloClient, mutation: Mutation<D>): ApolloResponse<D> =
    ApolloQueries.mutate(apolloClient, mutation)
