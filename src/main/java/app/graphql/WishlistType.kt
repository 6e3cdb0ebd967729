/*
 * Holds the Wishlist object type, created once on first access.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

public object WishlistType {
  public val wishlist: GraphQLObjectType = GraphQLObjectType("Wishlist")
}
