/*
 * Runs the energy contracts query through the given ApiClient using ApolloQueries, implementing
 * ContractClient.
 */
package app.apollo.client

import app.apollo.ApiClient
import app.apollo.ApolloQueries
import app.energy.query.EnergyContractsQuery

class ApolloContractClient(private val apolloClient: ApiClient) : ContractClient {
    override suspend fun execute() =
        ApolloQueries.query(apolloClient, EnergyContractsQuery())
}
