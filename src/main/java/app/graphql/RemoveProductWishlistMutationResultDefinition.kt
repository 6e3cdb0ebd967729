/*
 * Holds the RemoveProductWishlistMutationResult object type, built when this object is first
 * accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object RemoveProductWishlistMutationResultDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("RemoveProductWishlistMutationResult")
}
