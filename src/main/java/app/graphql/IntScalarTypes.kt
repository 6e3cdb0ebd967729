package app.graphql

import app.analytics.core.c0_2

/**
 * Maps "Int" to kotlin.Int.
 */
object IntScalarTypes {
  val type = c0_2("Int", "kotlin.Int")

  // type under the names that other files give it.
  val key get() = type
}
