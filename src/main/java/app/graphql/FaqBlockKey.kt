/*
 * Exposes the FaqBlock schema object type; HemingwayBlockKey reads it before building its union.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object FaqBlockKey {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("FaqBlock")
}
