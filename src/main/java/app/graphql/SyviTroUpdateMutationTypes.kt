/*
 * Exposes the r0_2 value built from the schema name SyviTroUpdateMutation.
 */
package app.graphql

import app.analytics.core.r0_2

object SyviTroUpdateMutationTypes {
  val type = r0_2("SyviTroUpdateMutation")
}
