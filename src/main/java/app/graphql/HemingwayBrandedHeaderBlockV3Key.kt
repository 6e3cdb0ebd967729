/*
 * Holds key named HemingwayBrandedHeaderBlockV3, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

internal object HemingwayBrandedHeaderBlockV3Key {
    val key = GraphQLObjectType(name = "HemingwayBrandedHeaderBlockV3")
    @JvmField
    val schemaVersion = 0
}
