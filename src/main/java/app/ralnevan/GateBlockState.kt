/*
 * Screen state for the energy gate: three card lists, one for each section, and a flag for whether
 * the login notice is shown.
 */
package app.ralnevan

import contract.UiState
import energy.viewstate.EnergyCategory
import energy.viewstate.EnergyContent

data class GateBlockState(
    val helpSaveEnergyCards: List<EnergyContent<EnergyCategory>>,
    val discoverMoreCards: List<EnergyContent<EnergyCategory>>,
    val offersCards: List<EnergyContent<EnergyCategory>>,
    val isLoginNoticeVisible: Boolean
): UiState
