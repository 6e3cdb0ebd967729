/*
 * Holds key named HemingwayStoreInformationBlockV3, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

internal object HemingwayStoreInformationBlockV3Key {
    val key = GraphQLObjectType(name = "HemingwayStoreInformationBlockV3")
    @JvmField
    val schemaVersion = 0
}
