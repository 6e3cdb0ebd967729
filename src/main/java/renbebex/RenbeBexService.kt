package renbebex

import com.apollographql.apollo3.ApolloClient

/**
 * Holds the client used to run the support hub queries.
 */
class RenbeBexService(val client: ApolloClient)
