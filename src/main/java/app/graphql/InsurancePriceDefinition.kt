/*
 * Holds the InsurancePrice object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object InsurancePriceDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("InsurancePrice")
}
