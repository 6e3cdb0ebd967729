package app.screen

import app.executor.BaseItemViewState

/**
 * Screens as the screen trackers see them, under the names their view models give them.
 */
object ScreenObject {
    /** The energy gate. */
    object RalneVan : BaseItemViewState()
}
