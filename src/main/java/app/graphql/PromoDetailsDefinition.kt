/*
 * Holds the PromoDetails object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object PromoDetailsDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("PromoDetails")
}
