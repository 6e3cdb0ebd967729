/*
 * Looks up the trade-in value for a device id by forwarding it to the repository and returning its
 * untyped result.
 */
package app.deviceupgrade.usecase

import app.content.model.SuspendFunction
import repository.DeviceUpgradeRepository

internal class FetchTradeInValueUseCase(
  private val deviceUpgradeRepository: DeviceUpgradeRepository
) : SuspendFunction<String, Any?> {
  override operator fun invoke(deviceId: String) =
    deviceUpgradeRepository.fetchTradeInValue(deviceId)
}
