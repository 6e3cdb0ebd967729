/*
 * Defines the one-off effects the screen can emit: report an updated charging station, open the
 * SyviTro set-up, open a web URL, or go back.
 */
package app.charging3

import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import mvi.UiEffect

sealed interface MyChargingStationEffect : UiEffect {
    data class NotifyChargingStationUpdated(val chargingStation: ChargingStation) :
        MyChargingStationEffect

    data class NavigateToSetupSyviTroFragment(
        val chargingStationUuid: String,
        val syviTro: SyviTro,
    ) : MyChargingStationEffect

    data class NavigateToWebview(val url: String) : MyChargingStationEffect

    object NavigateBack : MyChargingStationEffect

    /**
     * The factory only forwards to NavigateToSetupSyviTroFragment, so both names yield the same
     * data class and equal arguments give equal effects.
     */
    companion object {
        /** The set-up's effect under the name the view model sends it. */
        fun NavigateToSetupSyviTro(chargingStationId: String, syviTro: SyviTro) =
            NavigateToSetupSyviTroFragment(chargingStationId, syviTro)
    }
}
