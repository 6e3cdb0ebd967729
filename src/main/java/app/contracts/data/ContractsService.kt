package app.contracts.data

import ab.b_2

/**
 * Holds the client that ContractsRepositoryImpl runs its queries through.
 */
class ContractsService(val apolloClient: b_2) {
}
