/*
 * Tracking contract shared by the tracker implementations.
 */
package app.analytics6

import app.executor.BaseItemViewState
import shop.marker.Marker

interface Tracker {
    fun trackEvent(event: Marker, vararg events: Marker)

    fun trackScreen(screen: BaseItemViewState)

    /**
     * Shortcut that calls trackEvent with no extra events.
     */
    fun track(event: Marker) = trackEvent(event)
}
