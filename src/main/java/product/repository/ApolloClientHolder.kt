/*
 * Wraps an Apollo GraphQL client so the repository can take it as a single dependency.
 */
package product.repository

import com.apollographql.apollo3.ApolloClient

class ApolloClientHolder(
    val apolloClient: ApolloClient
)
