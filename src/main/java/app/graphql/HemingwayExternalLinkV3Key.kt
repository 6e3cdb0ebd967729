/*
 * Holds key named HemingwayExternalLinkV3, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

internal object HemingwayExternalLinkV3Key {
    val key = GraphQLObjectType(name = "HemingwayExternalLinkV3")
    @JvmField
    val schemaVersion = 0
}
