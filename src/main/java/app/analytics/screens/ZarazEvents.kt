package app.analytics.screens

import app.executor.BaseItemViewState

/** Screens as the screen trackers see them, under the names the charging view models give them. */
object ZarazEvents {
    /** The charging station's page. */
    object PRODUCT_DESCRIPTION : BaseItemViewState()
}
