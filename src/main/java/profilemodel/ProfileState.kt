package profilemodel

import app.mvi.UiState
import card.block.CardBlockState
import energy.viewstate.EnergyNoticeViewState
import mapping.ReportStatusViewState
import menuitems.ProfileBlock

/** The energy profile: the selected contract's address, its menu sections and cards, the notice and report status. */
data class ProfileState(
    val showLoader: Boolean,
    val showConsentWarning: Boolean,
    val reportStatus: ReportStatusViewState?,
    val contractAddress: String,
    val showContractSelector: Boolean,
    val energyNoticeViewState: EnergyNoticeViewState?,
    val blocks: List<ProfileBlock>,
    val cards: List<CardBlockState>,
) : UiState
