/*
 * Builds the query from the path and the formats and runs it on the injected client through
 * fetchQuery, returning the raw response unmapped.
 */
package beldaria

import accessory.query.GetBeldaRiaQuery as BeldaRiaQuery
import app.graphql.PresentationFormat
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import networking.fetchQuery

internal class ApolloBeldaRiaService(private val apolloClient: ApolloClient) : BeldaRiaService {
    override suspend fun fetchBeldaRia(path: String, supportedPresentationFormats: List<PresentationFormat>): ApolloResponse<BeldaRiaQuery.Data> =
        fetchQuery(apolloClient, BeldaRiaQuery(path, supportedPresentationFormats))
}
