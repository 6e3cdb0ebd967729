package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "SubProduct".
 */
object SubProductKey {
    val key = GraphQLObjectType(name = "SubProduct")
}
