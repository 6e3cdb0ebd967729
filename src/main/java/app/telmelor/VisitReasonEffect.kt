/*
 * One-off effects the visit reason view model sends to navigate or close; variants carrying
 * VisitDetails hand over the store and chosen reason, and ToHome follows a failed fetch.
 */
package app.telmelor

import app.compose.screen.UiEffect
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails

sealed interface VisitReasonEffect : UiEffect {
    object ToNextStep : VisitReasonEffect
    object ToHome : VisitReasonEffect
    data class ToPickUpOrder(val visitDetails: VisitDetails) : VisitReasonEffect
    object CloseScreen : VisitReasonEffect
    data class ToLorveTec(val visitDetails: VisitDetails) : VisitReasonEffect
    data class ToVisitName(val visitDetails: VisitDetails) : VisitReasonEffect
}
