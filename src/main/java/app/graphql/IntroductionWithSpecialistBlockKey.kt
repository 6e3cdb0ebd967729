package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for IntroductionWithSpecialistBlock; the string must match the schema.
 */
object IntroductionWithSpecialistBlockKey {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("IntroductionWithSpecialistBlock")

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
