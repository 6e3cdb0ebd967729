package tradein

import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn

/**
 * Finds the trade-in for the customer's device within a product type.
 */
interface DeviceTradeInRepository {
    suspend fun getDeviceTradeIn(productTypeId: String): DeviceTradeIn
}
