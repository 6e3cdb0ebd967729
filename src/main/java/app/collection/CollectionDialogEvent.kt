package app.collection

import app.mvi.Intent

/**
 * What the collection sheet asks its view model for: the first load, a value click, confirming or
 * dismissing the sheet.
 */
sealed interface CollectionDialogEvent : Intent {

    data object OnInitialized : CollectionDialogEvent

    /** A value was clicked; [index] counts from one among [totalIndices] values. */
    data class OnValueClicked(
        val index: Int,
        val totalIndices: Int,
        val productId: Int,
        val propertyName: String,
        val propertyValue: String?,
    ) : CollectionDialogEvent

    data object OnConfirmClicked : CollectionDialogEvent

    data object OnDismiss : CollectionDialogEvent
}
