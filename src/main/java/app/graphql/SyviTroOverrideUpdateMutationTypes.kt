/*
 * Exposes the r0_2 value built from the schema name SyviTroOverrideUpdateMutation.
 */
package app.graphql

import app.analytics.core.r0_2

object SyviTroOverrideUpdateMutationTypes {
  val type = r0_2("SyviTroOverrideUpdateMutation")
}
