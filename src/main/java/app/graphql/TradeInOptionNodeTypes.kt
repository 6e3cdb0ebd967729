package app.graphql

import app.analytics.core.z0_2

/**
 * Reading version on each member object runs their init blocks before z0_2 below is called.
 */
object TradeInOptionNodeTypes {
  init {
    // Loads the member types before the union type is built.
    TradeInOptionTypes.version
    TradeInOptionGroupTypes.version
  }

  /**
   * This is initialized after the init block because it is declared later in the object.
   */
  val type = z0_2("TradeInOptionNode")
}
