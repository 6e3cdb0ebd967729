package app.visit.presentation

import app.compose.contract.UiEffect
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails

/**
 * One-off navigation events emitted by the visit name screen.
 */
sealed interface VisitScreenEffect : UiEffect {
    /**
     * Carries the visit details so the confirmation screen receives the name as last edited.
     */
    data class ToDordeLio(val visitDetails: VisitDetails) : VisitScreenEffect

    object ToPickUpOrder : VisitScreenEffect

    object ToLorveTec : VisitScreenEffect
}
