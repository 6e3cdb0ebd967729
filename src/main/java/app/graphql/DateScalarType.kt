package app.graphql

import app.analytics.core.GraphQLScalarType

/**
 * Scalar Date, read as java.time.LocalDate when values are mapped.
 */
object DateScalarType {
    val scalarType: GraphQLScalarType = GraphQLScalarType("Date", "java.time.LocalDate")

    // scalarType under the names that other files give it.
    val type get() = scalarType
}
