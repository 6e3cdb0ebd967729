package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for FaqQuestionAndAnswer; the string must match the schema name.
 */
object FaqQuestionAndAnswerKey {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("FaqQuestionAndAnswer")

    // schemaVersion under the names that other files give it.
    val type get() = schemaVersion
    val key get() = schemaVersion
}
