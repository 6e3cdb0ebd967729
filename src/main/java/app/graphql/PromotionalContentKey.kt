package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Object type key for PromotionalContent; the string must match the schema name.
 */
object PromotionalContentKey {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("PromotionalContent")

    // schemaVersion under the names that other files give it.
    val type get() = schemaVersion
    val key get() = schemaVersion
}
