/*
 * Pairs the schema scalar Guid with the Kotlin type name kotlin.Any.
 */
package app.graphql

import app.analytics.core.c0_2

object GuidScalarTypes {
  val type = c0_2("Guid", "kotlin.Any")
}
