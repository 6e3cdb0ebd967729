/*
 * One-shot navigation outcomes: going back, dismissing the flow, or moving to the visitor name
 * step with updated visit details.
 */
package app.lorvetec.viewmodel

import app.compose.screen.UiEffect
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails

internal sealed interface LorveTecEffect : UiEffect {

    object Back : LorveTecEffect
    object Dismiss : LorveTecEffect
    data class GoToVisitorName(
        val visitDetails: VisitDetails
    ) : LorveTecEffect
}
