/*
 * Holds key, the single GraphQLObjectType named XAxis, visible only inside this module.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

internal object XAxisKey {
    val key = GraphQLObjectType(name = "XAxis")
}
