/*
 * Resets the trade-in in the repository, passing the optional trade-in value from Param, which is
 * null when none is given.
 */
package app.deviceupgrade.usecase

import app.content.model.SuspendFunction
import repository.DeviceUpgradeRepository

internal class ResetTradeInUseCase(
  private val deviceUpgradeRepository: DeviceUpgradeRepository
) : SuspendFunction<ResetTradeInUseCase.Param, Unit> {
  override operator fun invoke(param: Param) {
    deviceUpgradeRepository.resetTradeIn(param.tradeInValue)
  }

  data class Param(val tradeInValue: Money? = null)
}
