package app.graphql

import app.analytics.core.GraphQLScalarType

/**
 * Maps the schema scalar Boolean to kotlin.Boolean.
 */
object BooleanScalarType {
  val typeDescriptor: GraphQLScalarType = GraphQLScalarType("Boolean", "kotlin.Boolean")

  // typeDescriptor under the names that other files give it.
  val type get() = typeDescriptor
  val key get() = typeDescriptor
}
