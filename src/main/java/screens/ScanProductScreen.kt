package screens

import app.executor.BaseItemViewState

/**
 * The in-store QR scanner, as the screen trackers see it.
 */
object ScanProductScreen : BaseItemViewState()
