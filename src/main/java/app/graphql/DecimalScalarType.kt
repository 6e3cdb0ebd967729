/*
 * Holds the Decimal scalar type, built with the class name kotlin.Any.
 */
package app.graphql

import app.analytics.core.GraphQLScalarType

object DecimalScalarType {
    val scalarType: GraphQLScalarType = GraphQLScalarType("Decimal", "kotlin.Any")
}
