/*
 * Exposes the schema object type named SecondChanceProduct as one shared value.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object SecondChanceProductKey {
    val key = GraphQLObjectType("SecondChanceProduct")
}
