package screens

import app.executor.BaseItemViewState

/** Screens as the view models that track them by name see them. */
object ScreenName {
    /** The account's discounts page. */
    object MY_DISCOUNTS : BaseItemViewState()
}
