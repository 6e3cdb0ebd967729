/*
 * Effects sent out as UiEffect: a retry, a dismissal, or ToVisitName carrying the VisitDetails to
 * hand on.
 */
package app.events

import app.mvi.UiEffect
import eu.telmetix.shop.instore.quincy.domain.common.models.VisitDetails

sealed interface VisitEvent : UiEffect {
    object RetryEvent : VisitEvent
    object DismissedEvent : VisitEvent
    data class ToVisitName(val visitDetails: VisitDetails) : VisitEvent
}
