/*
 * Saves the trade-in of a device upgrade request through the repository in a suspending call and
 * returns whatever the repository gives back.
 */
package app.deviceupgrade.usecase

import app.content.model.SuspendFunction2
import repository.DeviceUpgradeRepository
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceUpgradeRequest

class SaveTradeInUseCase(
  private val deviceUpgradeRepository: DeviceUpgradeRepository
) : SuspendFunction2<DeviceUpgradeRequest, Any?> {
  override suspend operator fun invoke(request: DeviceUpgradeRequest) =
    deviceUpgradeRepository.saveTradeIn(request)
}
