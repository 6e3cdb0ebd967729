/*
 * EntranceClickAction that records an AR entrance selection event with the tracker every time it
 * runs.
 */
package app.invoicedownload

import app.analytics.events.ArEntranceEvent
import app.analytics6.Tracker
import javax.inject.Inject

class TrackingEntranceClickAction @Inject constructor(
        private val tracker: Tracker
) : EntranceClickAction {

    override fun run() {
        tracker.trackEvent(ArEntranceEvent.Select)
    }
}
