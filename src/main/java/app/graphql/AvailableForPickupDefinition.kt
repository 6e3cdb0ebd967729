/*
 * Holds the AvailableForPickup object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object AvailableForPickupDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("AvailableForPickup")
}
