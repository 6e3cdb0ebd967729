package app.screen

import app.executor.BaseItemViewState

/** The energy screens as the screen trackers see them. */
object ScreenObjectS {
    /** The meter readings (insights). */
    object ConsumptionInsights : BaseItemViewState()
}
