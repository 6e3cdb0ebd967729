package app.di3

import app.executor.BaseItemViewState

/**
 * Receives every screen shown; each implementation decides which screens it maps and sends.
 */
interface ScreenTracker {
    fun trackScreen(screen: BaseItemViewState)
}
