/*
 * Exposes the HemingwayEntranceStandardV3 object type; HemingwayEntranceV3Key reads it before its
 * union.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayEntranceStandardV3Key {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("HemingwayEntranceStandardV3")
}
