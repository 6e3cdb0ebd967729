package app.apollo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/**
 * Runs a query with the given cache policy and hands back Apollo's whole response.
 */
suspend fun <D : Query.Data> ApolloClient.query(query: Query<D>, fetchPolicy: FetchPolicy): ApolloResponse<D> =
    this.query(query).fetchPolicy(fetchPolicy).execute()
