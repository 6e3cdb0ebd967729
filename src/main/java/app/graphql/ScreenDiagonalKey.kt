/*
 * Holds key, the single GraphQLObjectType named ScreenDiagonal.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ScreenDiagonalKey {
    val key = GraphQLObjectType(name = "ScreenDiagonal")
}
