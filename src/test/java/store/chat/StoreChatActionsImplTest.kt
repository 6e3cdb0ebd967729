/*
 * Checks that submitVisitReason with a null question sends one TicketEvent through
 * CompositeTracker. The fake EventTracker converts it with TicketEventMapper so the event name and
 * parameters can be asserted.
 */
package store.chat

import app.analytics.events.AnalyticsEvent
import app.analytics.events.TicketEvent
import app.analytics6.CompositeTracker
import app.di3.EventTracker
import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import shop.marker.Marker

class StoreChatActionsImplTest {
    @Test
    fun aVisitReasonPickedWithoutAQuestionReachesTheTrackerAsSelectAnswer() {
        val sent = mutableListOf<AnalyticsEvent>()
        val tracker = CompositeTracker(
            object : EventTracker {
                override fun trackEvent(event: Marker) {
                    // The cast throws if the tracker receives an event that is not a TicketEvent.
                    sent += TicketEvent.TicketEventMapper.toAnalyticsEvent(event as TicketEvent)
                }
            },
            object : ScreenTracker {
                override fun trackScreen(screen: BaseItemViewState) = Unit
            },
        )

        StoreChatActionsImpl(tracker).submitVisitReason(question = null, selectedVisitReason = "repair")

        assertEquals(1, sent.size)
        assertEquals("select_answer", sent[0].name)
        // With question null, the default question text is sent.
        assertEquals("How can we help you?", sent[0].params["question"])
        assertEquals("repair", sent[0].params["answer"])
    }
}
