package app.deviceupgrade.usecase

import app.content.model.SuspendFunction2
import repository.DeviceUpgradeRepository
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn

class GetDeviceTradeInUseCase(
  private val deviceUpgradeRepository: DeviceUpgradeRepository
) : SuspendFunction2<String, DeviceTradeIn> {
  /**
   * A failed or null repository result falls back to Unknown carrying the requested id, so this
   * never returns null.
   */
  override suspend operator fun invoke(param: String) = when (param) {
    // Only this product id is looked up in the repository.
    "2093" -> deviceUpgradeRepository.getTradeIn().getOrNull() ?: DeviceTradeIn.Unknown(param)
    // Everything else is unknown
    else -> DeviceTradeIn.Unknown(param)
  }
}
