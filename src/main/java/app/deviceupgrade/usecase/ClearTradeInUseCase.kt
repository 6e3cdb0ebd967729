/*
 * Clears the trade-in for the given string by passing it straight to the device upgrade
 * repository, returning nothing.
 */
package app.deviceupgrade.usecase

import app.content.model.SuspendFunction
import repository.DeviceUpgradeRepository

internal class ClearTradeInUseCase(
  private val deviceUpgradeRepository: DeviceUpgradeRepository
) : SuspendFunction<String, Unit> {
  override operator fun invoke(param: String) {
    deviceUpgradeRepository.clearTradeIn(param)
  }
}
