/*
 * One-shot navigation effects from the order screen: close, go back, or open visit naming with
 * visit details.
 */
package app.instore.visit

import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import mvi.UiEffect

sealed interface PickUpOrderEvent : UiEffect {
    object Close : PickUpOrderEvent
    object Back : PickUpOrderEvent
    data class ToVisitName(val visitDetails: VisitDetails) : PickUpOrderEvent
}
