package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * schemaVersion is read by BrinoTraResultKey's init before that union is built.
 */
object BrinoTraKey {
    val key = GraphQLObjectType(name = "BrinoTra")
    @JvmField
    val schemaVersion = 0
}
