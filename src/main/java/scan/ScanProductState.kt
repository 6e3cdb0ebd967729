package scan

import ui.UiState

/**
 * The QR scanner's state: the scanner shows only the camera, so it has no content of its own.
 */
object ScanProductState : UiState
