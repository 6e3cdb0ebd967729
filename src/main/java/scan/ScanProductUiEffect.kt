package scan

import ui.UiEffect

/**
 * The QR scanner's effects: it sends none, as its view model navigates itself.
 */
interface ScanProductUiEffect : UiEffect
