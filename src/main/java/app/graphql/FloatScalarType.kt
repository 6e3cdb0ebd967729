package app.graphql

import app.analytics.core.GraphQLScalarType

/**
 * Maps the schema scalar Float to kotlin.Double, so values use 64-bit precision.
 */
object FloatScalarType {
  val typeDescriptor: GraphQLScalarType = GraphQLScalarType("Float", "kotlin.Double")

  // typeDescriptor under the names that other files give it.
  val type get() = typeDescriptor
  val key get() = typeDescriptor
}
