/*
 * Holds the InsurancePackage object type, built when this object is first accessed.
 */
package app.graphql

import app.analytics.core.GraphQLObjectType

object InsurancePackageDefinition {
    val definition: GraphQLObjectType = GraphQLObjectType("InsurancePackage")
}
