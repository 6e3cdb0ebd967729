/*
 * Holds the ReviewAveragePerCategory object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object ReviewAveragePerCategoryDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("ReviewAveragePerCategory")
}
