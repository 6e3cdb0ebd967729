/*
 * Checks that CompositeTracker's trackEvent hands the first event and then each extra one to its
 * EventTracker, in the order given. The screen tracker does nothing, since only events are
 * recorded.
 */
package app.analytics6

import app.analytics.events.TicketEvent
import app.di3.EventTracker
import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import shop.marker.Marker

class CompositeTrackerTest {
    @Test
    fun theFirstEventGoesOutBeforeTheExtrasInTheirOrder() {
        val events = mutableListOf<Marker>()
        val tracker = CompositeTracker(
            object : EventTracker {
                override fun trackEvent(event: Marker) {
                    events += event
                }
            },
            object : ScreenTracker {
                override fun trackScreen(screen: BaseItemViewState) = Unit
            },
        )

        tracker.trackEvent(TicketEvent.StartFlow, TicketEvent.CreateTicket("c-1"), TicketEvent.CloseFlow)

        // The data event CreateTicket compares by value, so a fresh instance with the same id
        // matches.
        assertEquals(listOf(TicketEvent.StartFlow, TicketEvent.CreateTicket("c-1"), TicketEvent.CloseFlow), events)
    }
}
