package screens

import app.executor.BaseItemViewState

/**
 * The search results' filter and sort screen, as the screen trackers see it.
 */
object FilterSortScreen : BaseItemViewState()
