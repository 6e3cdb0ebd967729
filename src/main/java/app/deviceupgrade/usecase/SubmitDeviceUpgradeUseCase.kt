/*
 * Declares the submit step for a device upgrade, which takes SubmitParams and holds the repository
 * it is given.
 */
package app.deviceupgrade.usecase

import app.content.model.SuspendFunction2
import repository.DeviceUpgradeRepository

class SubmitDeviceUpgradeUseCase(
  private val repository: DeviceUpgradeRepository
) : SuspendFunction2<SubmitDeviceUpgradeUseCase.SubmitParams, Any?> {
  override suspend operator fun invoke(param: SubmitParams) {
    TODO()
  }

  data class SubmitParams(val dummy: Any)
}
