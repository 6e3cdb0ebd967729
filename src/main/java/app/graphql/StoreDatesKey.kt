/*
 * Exposes the schema object type named StoreDates as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object StoreDatesKey {
    val key = GraphQLObjectType("StoreDates")
}
