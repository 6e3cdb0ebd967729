/*
 * Holds the r0_2 value for ProductConfiguratorSlot and the q_2 value for the limit argument.
 */
package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object LimitArgumentTypes {
  val type = r0_2("ProductConfiguratorSlot")

  val limitArgument = q_2("limit")
}
