package app.graphql

import app.analytics.core.c0_2

/**
 * Maps "String" to kotlin.String.
 */
object StringScalarTypes {
  val type = c0_2("String", "kotlin.String")
}
