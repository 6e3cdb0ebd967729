package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema name for ProductBlock, a member of the HemingwayBlock union.
 */
object ProductBlockKey {
    val key = GraphQLObjectType(name = "ProductBlock")
}
