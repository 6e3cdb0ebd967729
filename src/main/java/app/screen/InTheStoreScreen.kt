package app.screen

import app.executor.BaseItemViewState

/**
 * The in-the-store entry screen, as the screen trackers see it.
 */
object InTheStoreScreen : BaseItemViewState()
