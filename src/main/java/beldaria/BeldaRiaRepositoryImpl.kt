/*
 * Declares a suspend fetch of the query data for a path, limited to the given presentation
 * formats.
 */
package beldaria

import accessory.query.GetBeldaRiaQuery as BeldaRiaQuery
import app.graphql.PresentationFormat
import com.apollographql.apollo3.api.ApolloResponse

interface BeldaRiaService {
    suspend fun fetchBeldaRia(
        path: String,
        supportedPresentationFormats: List<PresentationFormat>
    ): ApolloResponse<BeldaRiaQuery.Data>
}
