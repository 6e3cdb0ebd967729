/*
 * Exposes the r0_2 value built from the schema name PropertyType.
 */
package app.graphql

import app.analytics.core.r0_2

object PropertyTypeTypes {
  val type = r0_2("PropertyType")
}
