package screens

import app.executor.BaseItemViewState

/**
 * The account menu (the "more" tab), as the screen trackers see it.
 */
object MoreScreen : BaseItemViewState()
