/*
 * Immutable snapshot pairing a charging station address and id with its charging status.
 */
package app.charger

import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStationAddress

data class ChargerViewState(
    val address: ChargingStationAddress,
    val id: String,
    val chargingStatus: ChargingStatus2
)
