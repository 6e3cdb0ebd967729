package app.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/**
 * The names under which this package's importers run one operation: [ApolloQueries], which hands
 * back Apollo's whole response (data and GraphQL errors) and throws network failures.
 */
suspend fun <D : Query.Data> execute(apolloClient: ApolloClient, query: Query<D>): ApolloResponse<D> =
    ApolloQueries.query(apolloClient, query)

suspend fun <D : Query.Data> query(apolloClient: ApolloClient, query: Query<D>): ApolloResponse<D> =
    ApolloQueries.query(apolloClient, query)

suspend fun <D : Mutation.Data> mutate(apolloClient: ApolloClient, mutation: Mutation<D>): ApolloResponse<D> =
    ApolloQueries.mutate(apolloClient, mutation)
