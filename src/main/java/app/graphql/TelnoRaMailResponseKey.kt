package app.graphql

import app.analytics.core.GraphQLObjectType

/**
 * Holds the schema object type name "TelnoRaMailResponse".
 */
object TelnoRaMailResponseKey {
    val key = GraphQLObjectType(name = "TelnoRaMailResponse")
}
