package app.analytics.screens

import app.executor.BaseItemViewState

/** Screens as the screen trackers see them, under the names their view models give them. */
object AnalyticsScreen {
    /** The energy contract selector. */
    object ContractSelector : BaseItemViewState()

    /** The energy profile. */
    object EnergyProfile : BaseItemViewState()
}
