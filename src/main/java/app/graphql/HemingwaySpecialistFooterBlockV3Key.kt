package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for HemingwaySpecialistFooterBlockV3; the string must match the schema.
 */
object HemingwaySpecialistFooterBlockV3Key {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("HemingwaySpecialistFooterBlockV3")

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
