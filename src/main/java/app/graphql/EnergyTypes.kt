/*
 * Holds the Energy type value and the q_2 argument values, each built from an argument name.
 */
package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object EnergyTypes {
  val type = r0_2("Energy")

  val yearArgument = q_2("year")

  val monthArgument = q_2("month")

  val dayArgument = q_2("day")

  val commodityArgument = q_2("commodity")

  val contractLocationIdArgument = q_2("contractLocationId")

  val debtorNumberArgument = q_2("debtorNumber")

  /**
   * Built by a separate q_2 call with the same "contractLocationId" name as
   * contractLocationIdArgument; the same holds for alternateDebtorNumber.
   */
  val alternateContractLocationId = q_2("contractLocationId")

  val alternateDebtorNumber = q_2("debtorNumber")

  // The two above under the names that other files give them.
  val alternateContractLocationArgument get() = alternateContractLocationId

  /**
   * Each read returns the single alternateDebtorNumber instance built at initialization.
   */
  val alternateDebtorNumberArgument get() = alternateDebtorNumber
}
