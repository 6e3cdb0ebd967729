/*
 * Holds the Insurance object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object InsuranceDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("Insurance")
}
