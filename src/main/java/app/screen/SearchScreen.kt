package app.screen

import app.executor.BaseItemViewState

/**
 * The search screen, as the screen trackers see it.
 */
object SearchScreen : BaseItemViewState()
