/*
 * Defines the two user actions the scan screen sends to its view model: a QR code read with its
 * comparison flag, and a back press.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct

import ui.UiAction

sealed interface ScanProductAction : UiAction {

    data class OnQrCodeDetected(
        val url: String,
        val addToComparison: Boolean,
    ) : ScanProductAction

    data object OnNavigateBackClicked : ScanProductAction
}
