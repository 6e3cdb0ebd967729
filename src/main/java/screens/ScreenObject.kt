package screens

import app.executor.BaseItemViewState

/** Screens as the in-store view model tracks them. */
object ScreenObject {
    /** The Stores tab's in-store screen. */
    object InStore : BaseItemViewState()
}
