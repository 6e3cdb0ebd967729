package app.screen

import app.executor.BaseItemViewState

/**
 * Screens as the screen trackers see them, under the holder that the postal code check names.
 */
object ScreenObjects {

    /** The postal code check sheet. */
    object PostalCodeCheck : BaseItemViewState()
}
