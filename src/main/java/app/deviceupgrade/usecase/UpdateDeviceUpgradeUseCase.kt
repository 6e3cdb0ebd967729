/*
 * Updates the device upgrade for the given string through the repository in a suspending call and
 * returns its result.
 */
package app.deviceupgrade.usecase

import app.content.model.SuspendFunction2
import repository.DeviceUpgradeRepository

internal class UpdateDeviceUpgradeUseCase(
  private val deviceUpgradeRepository: DeviceUpgradeRepository
) : SuspendFunction2<String, Any?> {
  override suspend operator fun invoke(param: String) =
    deviceUpgradeRepository.updateDeviceUpgrade(param)
}
