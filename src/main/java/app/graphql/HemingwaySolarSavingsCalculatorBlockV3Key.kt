package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Schema object type key; the name string must match the server type exactly.
 */
object HemingwaySolarSavingsCalculatorBlockV3Key {
    val schemaVersion: GraphQLObjectType = GraphQLObjectType("HemingwaySolarSavingsCalculatorBlockV3")

    // schemaVersion under the names that other files give it.
    val key get() = schemaVersion
}
