/*
 * Holds the Debtor object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object DebtorDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("Debtor")
}
