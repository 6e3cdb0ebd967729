package app.graphql

import app.analytics.core.c0_2

/**
 * Maps "String" to kotlin.String.
 */
object StringScalarTypes {
  val type = c0_2("String", "kotlin.String")

  // type under the names that other files give it.
  val definition get() = type
  val key get() = type
}
