package product.repository

/**
 * Wraps the GraphQL client so the repository can take it as one injected dependency.
 */
class ApolloClientHolder(
    val apolloClient: ab.b_2
)
