package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema name for HemingwayGarleVoBlockV3; schemaVersion is a plain Java field.
 */
internal object HemingwayGarleVoBlockV3Key {
    val key = GraphQLObjectType(name = "HemingwayBrandBarBlockV3")
    @JvmField
    val schemaVersion = 0
}
