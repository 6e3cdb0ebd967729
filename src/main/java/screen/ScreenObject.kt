package screen

import app.executor.BaseItemViewState

/** Screens as the view models that import this name track them. */
object ScreenObject {
    /** The account's my information page. */
    object MyInformation : BaseItemViewState()
}
