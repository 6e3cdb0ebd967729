package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for IntroductionWithSpecialistBlock; the string must match the schema.
 */
object IntroductionWithSpecialistBlockKey {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("IntroductionWithSpecialistBlock")
}
