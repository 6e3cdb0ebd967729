package store.chat

import app.analytics.events.AnalyticsEvent
import app.analytics.events.TicketEvent
import app.analytics6.CompositeTracker
import app.di3.EventTracker
import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import app.screen.VisitReasonScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import shop.marker.Marker

class StoreChatActionsImplTest {
    private val events = mutableListOf<Marker>()
    private val screens = mutableListOf<BaseItemViewState>()
    private val tracker = CompositeTracker(
        object : EventTracker {
            override fun trackEvent(event: Marker) {
                events += event
            }
        },
        object : ScreenTracker {
            override fun trackScreen(screen: BaseItemViewState) {
                screens += screen
            }
        },
    )
    private val actions: StoreChatActions = StoreChatActionsImpl(tracker)

    @Test
    fun pickingAVisitReasonReachesTheEventTrackerAsASelectAnswerEvent() {
        actions.submitVisitReason(question = null, selectedVisitReason = "Repair")

        val event = events.single() as TicketEvent
        assertEquals(
            AnalyticsEvent(
                name = "select_answer",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "quincy",
                    "question" to "How can we help you?",
                    "answer" to "Repair",
                ),
            ),
            TicketEvent.TicketEventMapper.toAnalyticsEvent(event),
        )
        assertEquals(emptyList<BaseItemViewState>(), screens)
    }

    @Test
    fun choosingAStoreIsAScreenAndSendsNoEvent() {
        actions.selectStore("store-7")

        assertEquals(listOf(VisitReasonScreen("store-7")), screens)
        assertEquals(emptyList<Marker>(), events)
    }
}
