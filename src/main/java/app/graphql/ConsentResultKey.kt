/*
 * Holds key, the single GraphQLObjectType named ConsentResult.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ConsentResultKey {
    val key = GraphQLObjectType(name = "ConsentResult")
}
