package profilemodel

import app.mvi.UiAction
import card.block.CardBlockState
import eu.telmetix.shop.energy.common.domain.selectedcontract.models.SelectedContractIds
import menuitems.ProfileBlock
import shop.marker.Marker

/** What the energy profile's user does, and what comes back to it (a contract chosen in the selector). */
sealed class ProfileAction : UiAction {
    object Back : ProfileAction()
    data class RefreshContractReceived(val selectedContractIds: SelectedContractIds?) : ProfileAction()
    object OpenContractSelector : ProfileAction()
    data class TrackEvent(val event: Marker) : ProfileAction()
    object ContractSelected : ProfileAction()
    object OpenTips : ProfileAction()
    data class OpenSection(val block: ProfileBlock) : ProfileAction()
    data class CardClicked(val card: CardBlockState) : ProfileAction()
    data class OpenContractDetail(val value: String) : ProfileAction()
}
