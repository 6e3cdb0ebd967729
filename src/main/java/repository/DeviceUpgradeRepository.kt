package repository

import eu.telmetix.shop.deviceupgrade.domain.models.DeviceUpgradeRequest

/**
 * The trade-in store that the device-upgrade use cases read and write, with the members they call.
 */
interface DeviceUpgradeRepository {
    fun clearTradeIn(productTypeId: String)

    fun fetchTradeInValue(deviceId: String): Any?

    suspend fun observeDeviceUpgrade(deviceId: String)

    suspend fun saveTradeIn(request: DeviceUpgradeRequest): Any?

    suspend fun updateDeviceUpgrade(deviceId: String): Any?
}
