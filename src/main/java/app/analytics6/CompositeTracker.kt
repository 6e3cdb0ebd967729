/*
 * Splits tracking calls between two delegates: events go to the event tracker, and screens go to
 * the screen tracker.
 */
package app.analytics6

import app.di3.EventTracker
import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import shop.marker.Marker

class CompositeTracker(
    private val eventTracker: EventTracker,
    private val screenTracker: ScreenTracker,
) : Tracker {

    /**
     * The first event is sent before the vararg ones, in call order. With no extras, only one
     * event is sent.
     */
    override fun trackEvent(event: Marker, vararg events: Marker) {
        eventTracker.trackEvent(event)
        events.forEach(eventTracker::trackEvent)
    }

    override fun trackScreen(screen: BaseItemViewState) {
        screenTracker.trackScreen(screen)
    }
}
