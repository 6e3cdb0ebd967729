/*
 * Defines the user actions that the manual store selection view model handles in processIntent.
 */
package app.listing

import mvi.UiAction

sealed interface ManualSelectionAction : UiAction {
    data class OnStoreSelected(val storeId: String) : ManualSelectionAction
    object OnConfirmStore : ManualSelectionAction
    object OnBackPressed : ManualSelectionAction
    object OnDismiss : ManualSelectionAction
}
