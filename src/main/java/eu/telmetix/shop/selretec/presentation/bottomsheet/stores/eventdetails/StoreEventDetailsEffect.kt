/*
 * Effects the details handler emits; this one carries the clicked registration url.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails

import app.compose.mvi.UiEffect

sealed interface StoreEventDetailsEffect : UiEffect {
    data class DismissAfterRegisteringAttempt(val url: String) : StoreEventDetailsEffect
}
