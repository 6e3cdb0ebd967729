package screens

import app.executor.BaseItemViewState

/**
 * The screens the view models report to Tracker.trackScreen by name.
 */
sealed class AnalyticsScreen(val name: String) : BaseItemViewState() {
    data object HOME : AnalyticsScreen("home")
    data object STORE_OVERVIEW : AnalyticsScreen("stores_overview")
}
