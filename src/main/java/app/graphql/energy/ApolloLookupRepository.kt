/*
 * Looks up propositions by running a PropositionsByRequestQuery on ApolloClient. The query input
 * is built from optional product ids and an optional postal code, with the use case always set to
 * MOBILEAPP.
 */
package app.graphql.energy

import ab.ApolloClient
import app.callbacks5.Resolver
import app.graphql.PropositionRequestInput
import app.graphql.UseCase
import com.apollographql.apollo3.api.Optional
import m50.execute
import propositions.query.PropositionsByRequestQuery

class ApolloLookupRepository(private val apolloClient: ApolloClient) : Resolver {

    override suspend fun resolve(productIds: List<String>?, postalCode: String?): Any? {
        // A null argument becomes Optional.Absent, so the field is left out of the input instead
        // of being sent as null.
        val productIdsInput = productIds?.let { Optional.Present(it) } ?: Optional.Absent
        val postalCodeInput = postalCode?.let { Optional.Present(it) } ?: Optional.Absent
        val graphQLInput = PropositionRequestInput(
            productIds = productIdsInput,
            postalCode = postalCodeInput,
            useCase = Optional.Present(UseCase.MOBILEAPP)
        )
        val query = PropositionsByRequestQuery(
            input = Optional.Present(graphQLInput)
        )

        return apolloClient.execute(query)
    }
}
