package navigation

import eu.telmetix.shop.presentation.home.HomeEffect

/**
 * Asks the user for the camera permission (the QR scanner needs it).
 */
data object RequestCameraPermission : HomeEffect
