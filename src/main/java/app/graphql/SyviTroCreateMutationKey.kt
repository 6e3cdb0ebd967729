package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "SyviTroCreateMutation".
 */
object SyviTroCreateMutationKey {
    val key = GraphQLObjectType(name = "SyviTroCreateMutation")
}
