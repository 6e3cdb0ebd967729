/*
 * Holds key named HemingwayBundleBlockV3, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object HemingwayBundleBlockV3Key {
    val key = GraphQLObjectType(name = "HemingwayBundleBlockV3")
    @JvmField
    val schemaVersion = 0
}
