package app.charging3

import app.analytics6.Tracker
import app.executor.BaseItemViewState
import shop.marker.Marker

/**
 * Holds its tracker privately; the charging screens track their events and screen through it.
 */
class ChargingAnalytics(private val analyticsTracker: Tracker) {
    fun track(event: Marker) = analyticsTracker.track(event)

    fun trackScreen(screen: BaseItemViewState) = analyticsTracker.trackScreen(screen)
}
