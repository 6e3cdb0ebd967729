/*
 * Implements the store chat actions only by reporting each one to the Tracker as a screen view or
 * a ticket event.
 */
package store.chat

import app.analytics6.Tracker
import app.analytics.events.TicketEvent
import app.screen.VisitReasonScreen

class StoreChatActionsImpl(
	private val dispatcher: Tracker,
) : StoreChatActions {

	override fun selectStore(storeId: String) {
		dispatcher.trackScreen(VisitReasonScreen(storeId))
	}

	override fun startChat() {
		dispatcher.trackEvent(TicketEvent.CloseFlow)
	}

	override fun submitVisitReason(question: String?, selectedVisitReason: String) {
		// A null question falls back to a fixed default prompt.
		dispatcher.trackEvent(
			TicketEvent.SelectAnswer(
				question ?: "How can we help you?",
				selectedVisitReason,
			)
		)
	}
}
