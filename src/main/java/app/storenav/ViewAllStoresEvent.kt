/*
 * Declares the only user action, a tap on view all stores.
 */
package app.storenav

import app.compose.contract.UiAction

sealed interface ViewAllStoresEvent : UiAction {
    data object OnViewAllStoresClicked : ViewAllStoresEvent
}
