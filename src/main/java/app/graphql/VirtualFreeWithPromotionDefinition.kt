/*
 * Holds the VirtualFreeWithPromotion object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object VirtualFreeWithPromotionDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("VirtualFreeWithPromotion")
}
