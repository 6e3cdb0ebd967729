/*
 * Holds the PromoIcon object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object PromoIconDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("PromoIcon")
}
