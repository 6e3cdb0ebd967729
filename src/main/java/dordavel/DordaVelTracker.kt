/*
 * Reports each confirmation to analytics as a SelectAnswer event, with the fixed question
 * "confirm_the_store" and the given action as the answer.
 */
package dordavel

import app.analytics6.Tracker
import app.analytics.events.TicketEvent

class DordaVelTracker(val analytics: Tracker) : DordaVelListener {
    override fun onConfirm(action: String) {
        analytics.trackEvent(
            TicketEvent.SelectAnswer(
                question = "confirm_the_store",
                answer = action,
            ),
        )
    }
}
