/*
 * Holds key named HemingwayBundleConfiguratorBlockV3, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

internal object HemingwayBundleConfiguratorBlockV3Key {
    val key = GraphQLObjectType(name = "HemingwayBundleConfiguratorBlockV3")
    @JvmField
    val schemaVersion = 0
}
