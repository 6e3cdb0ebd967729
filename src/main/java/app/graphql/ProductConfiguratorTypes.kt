/*
 * Holds the ProductConfigurator type value and the q_2 value for its id argument.
 */
package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object ProductConfiguratorTypes {
  val type = r0_2("ProductConfigurator")

  val idArgument = q_2("id")
}
