package app.graphql

import app.analytics.core.GraphQLScalarType

/**
 * Scalar Time, read as java.time.LocalTime, which has no date or zone.
 */
object TimeScalarType {
    val scalarType: GraphQLScalarType = GraphQLScalarType("Time", "java.time.LocalTime")

    // scalarType under the names that other files give it.
    val type get() = scalarType
}
