/*
 * Holds the ReviewCountDistribution object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ReviewCountDistributionDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("ReviewCountDistribution")
}
