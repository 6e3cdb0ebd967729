/*
 * Holds the Apollo GraphQL client that the contracts repository sends its queries through.
 */
package app.contracts.data

import com.apollographql.apollo3.ApolloClient

class ContractsService(val apolloClient: ApolloClient) {
}
