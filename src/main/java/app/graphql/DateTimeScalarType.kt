package app.graphql

import app.analytics.core.GraphQLScalarType

/**
 * Scalar DateTime, read as java.time.ZonedDateTime, so values keep their zone.
 */
object DateTimeScalarType {
    val scalarType: GraphQLScalarType = GraphQLScalarType("DateTime", "java.time.ZonedDateTime")

    // scalarType under the names that other files give it.
    val type get() = scalarType
    val adapter get() = scalarType
}
