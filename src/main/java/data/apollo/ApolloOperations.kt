package data.apollo

import app.apollo.ApolloQueries
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpHeader

/**
 * This package's name for [ApolloQueries.query]: Apollo's whole response, network failures thrown.
 * The given headers are added to the request's own (a lookup in another language sends its
 * Accept-language so).
 */
suspend fun <D : Query.Data> ApolloClient.executeQuery(
    apolloOperation: Query<D>,
    headers: List<HttpHeader>? = null,
): ApolloResponse<D> {
    if (headers == null) return ApolloQueries.query(this, apolloOperation)
    val call = query(apolloOperation)
    headers.forEach { call.addHttpHeader(it.name, it.value) }
    return call.execute()
}
