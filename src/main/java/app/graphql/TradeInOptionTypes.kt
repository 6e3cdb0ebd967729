/*
 * TradeInOptionNodeTypes reads version to initialize this object, which runs r0_2 once.
 */
package app.graphql

import app.analytics.core.r0_2

object TradeInOptionTypes {
  val version = 0

  init {
    r0_2("TradeInOption")
  }
}
