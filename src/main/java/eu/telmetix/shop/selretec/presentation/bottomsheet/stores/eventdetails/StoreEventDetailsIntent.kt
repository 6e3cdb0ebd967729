/*
 * User actions on the event details sheet; a registration click carries its url.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails

import app.compose.mvi.UiAction

sealed interface StoreEventDetailsIntent : UiAction {
    data class OnInscriptionClick(val url: String) : StoreEventDetailsIntent
}
