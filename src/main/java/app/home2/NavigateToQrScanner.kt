package app.home2

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Opens the QR scanner; sent once the camera permission is granted.
 */
internal data object NavigateToQrScanner : HomeEffect
