package app.deviceupgrade.usecase

import app.content.model.SuspendFunction2
import tradein.DeviceTradeInRepository as DeviceUpgradeRepository
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn

class GetDeviceTradeInUseCase(
  private val deviceUpgradeRepository: DeviceUpgradeRepository
) : SuspendFunction2<String, DeviceTradeIn> {
  /**
   * The repository answers this product's trade-in; any other id is a manual selection of that
   * product type, so this never returns null.
   */
  override suspend operator fun invoke(productId: String) = when (productId) {
    // Only this product id is looked up in the repository.
    "2093" -> deviceUpgradeRepository.getDeviceTradeIn(productId)
    else -> DeviceTradeIn.ManualSelection(productId)
  }
}
