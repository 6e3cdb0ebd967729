/*
 * Exposes the schema object type named ColorAlternative as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ColorAlternativeKey {
    val key = GraphQLObjectType("ColorAlternative")
}
