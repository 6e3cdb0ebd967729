package screens

import app.executor.BaseItemViewState

/**
 * The dark-mode settings screen, as the screen trackers see it.
 */
object DarkModeScreen : BaseItemViewState()
