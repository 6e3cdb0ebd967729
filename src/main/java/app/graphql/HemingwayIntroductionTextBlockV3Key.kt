package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for HemingwayIntroductionTextBlockV3; the string must match the schema.
 */
object HemingwayIntroductionTextBlockV3Key {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("HemingwayIntroductionTextBlockV3")

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
