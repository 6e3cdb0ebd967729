/*
 * User actions on store selection, dispatched as UiAction; only selection carries data, the
 * store's id.
 */
package app.storeselection

import app.mvi.UiAction

sealed interface StoreEvent : UiAction {
    data class OnStoreSelected(val storeId: String) : StoreEvent
    object OnBackPressed : StoreEvent
    object OnCloseClicked : StoreEvent
    object OnRetry : StoreEvent
}
