/*
 * Holds key named PillsBlock, plus schemaVersion 0 as a static Java field.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object PillsBlockKey {
    @JvmField
    val schemaVersion = 0
    val key = GraphQLObjectType(name = "PillsBlock")
}
