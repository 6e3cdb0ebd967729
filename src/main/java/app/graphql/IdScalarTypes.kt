/*
 * Pairs the schema scalar ID with the Kotlin type name kotlin.String.
 */
package app.graphql

import app.analytics.core.c0_2

object IdScalarTypes {
  val type = c0_2("ID", "kotlin.String")
}
