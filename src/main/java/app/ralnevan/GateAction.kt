/*
 * User actions on the energy gate screen: tapping login, going back, or tapping an info card,
 * which carries that card's content.
 */
package app.ralnevan

import contract.UiAction
import energy.viewstate.EnergyCategory
import energy.viewstate.EnergyContent

sealed class GateAction: UiAction {
    object OnLoginClicked : GateAction()
    object OnBackClicked : GateAction()
    data class OnInfoCardClicked(val infoCard: EnergyContent<EnergyCategory>) : GateAction()
}
