/*
 * Holds the FacetValue object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object FacetValueDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("FacetValue")
}
