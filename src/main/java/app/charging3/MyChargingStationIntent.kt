/*
 * Lists the user and lifecycle actions the screen accepts as a sealed set, so a when over them can
 * cover every case.
 */
package app.charging3

import app.article.block.FaqItemBlockState
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import mvi.UiAction

sealed interface MyChargingStationIntent : UiAction {
    object OnRefresh : MyChargingStationIntent
    object OnRetry : MyChargingStationIntent
    object OnSetupClicked : MyChargingStationIntent
    object OnSwitchToggled : MyChargingStationIntent
    object OnBackPressed : MyChargingStationIntent
    object OnClose : MyChargingStationIntent
    object OnResume : MyChargingStationIntent
    object OnStart : MyChargingStationIntent
    data class OnFaqItemClicked(val faqItemBlockState: FaqItemBlockState) : MyChargingStationIntent
    /**
     * newSyviTro may be null, and when present it can only be the Available subtype of SyviTro.
     */
    data class OnSyviTroUpdated(val newSyviTro: SyviTro.Available?) :
        MyChargingStationIntent
}
