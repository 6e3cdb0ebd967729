/*
 * Starts observing the device upgrade for the device id in Params through the repository, and
 * invoke itself returns Unit to the caller.
 */
package app.deviceupgrade.usecase

import app.content.model.SuspendFunction2
import repository.DeviceUpgradeRepository

internal class ObserveDeviceUpgradeUseCase(
  private val deviceUpgradeRepository: DeviceUpgradeRepository
) : SuspendFunction2<ObserveDeviceUpgradeUseCase.Params, Any?> {
  override suspend operator fun invoke(param: Params) {
    deviceUpgradeRepository.observeDeviceUpgrade(param.deviceId)
  }

  data class Params(val deviceId: String)
}
