/*
 * Wraps the Apollo client used for wish-list GraphQL queries and mutations.
 */
package wishlist

import com.apollographql.apollo3.ApolloClient

class WishListApolloService(val apolloClient: ApolloClient)
