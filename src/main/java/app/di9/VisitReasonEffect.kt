/*
 * One-shot outcomes the visit reason view model emits: a load error, or a navigation target, with
 * three targets carrying the VisitDetails built for the tapped reason.
 */
package app.di9

import app.compose.state.UiEffect
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails

sealed interface VisitReasonEffect : UiEffect {
    object ShowReasonError : VisitReasonEffect
    object OpenStartScreen : VisitReasonEffect
    object OpenHome : VisitReasonEffect
    /**
     * Emitted ahead of sub-reason and category routing whenever the tapped reason has
     * hasToDisplayLanneLio set.
     */
    data class ToLorveTec(val visitDetails: VisitDetails) : VisitReasonEffect
    data class ToVisitName(val visitDetails: VisitDetails) : VisitReasonEffect
    data class ToPickUpOrder(val visitDetails: VisitDetails) : VisitReasonEffect
}
