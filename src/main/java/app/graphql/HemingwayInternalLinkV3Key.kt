/*
 * Exposes the HemingwayInternalLinkV3 object type; HemingwayLinkV3Key reads it before its union.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayInternalLinkV3Key {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("HemingwayInternalLinkV3")
}
