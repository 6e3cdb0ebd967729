package app.screen

import app.executor.BaseItemViewState

/**
 * Screen views the catalog detail tracks: [BACK] when the user leaves it with the toolbar's back
 * button.
 */
sealed class ScreenObjectI : BaseItemViewState() {
    data object BACK : ScreenObjectI()
}
