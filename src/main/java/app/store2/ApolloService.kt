package app.store2

import ab.b_2

/**
 * Holds the client that both repository queries run against.
 */
class ApolloService(val apolloClient: b_2)
