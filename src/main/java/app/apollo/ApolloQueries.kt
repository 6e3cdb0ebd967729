package app.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/**
 * Runs one operation on the app's GraphQL client and hands back Apollo's whole response (data and
 * errors). Network failures are thrown, as Apollo's execute throws them.
 */
object ApolloQueries {

    suspend fun <D : Query.Data> query(apolloClient: ApolloClient, operation: Query<D>): ApolloResponse<D> =
        apolloClient.query(operation).execute()

    suspend fun <D : Mutation.Data> mutate(apolloClient: ApolloClient, operation: Mutation<D>): ApolloResponse<D> =
        apolloClient.mutation(operation).execute()
}
