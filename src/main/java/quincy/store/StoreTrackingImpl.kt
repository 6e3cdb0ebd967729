/*
 * Forwards each StoreTracking call to exactly one Tracker call: a screen view for a selected
 * store, and a TicketEvent for every other call.
 */
package quincy.store

import app.analytics.events.TicketEvent
import app.analytics6.Tracker
import app.screen.DordeLioScreen

class StoreTrackingImpl(private val tracker: Tracker) : StoreTracking {


    override fun trackStoreSelected(storeId: String) =
        tracker.trackScreen(DordeLioScreen(storeId))

    override fun trackStoreOpened() =
        tracker.trackEvent(TicketEvent.SelectContent)

    /**
     * The parameter is renamed from s, so named arguments must use s when called through the
     * interface and value when called on this class.
     */
    override fun trackStoreSearched(value: String?) =
        tracker.trackEvent(TicketEvent.CreateTicket(value))

    override fun trackSuccess() =
        tracker.trackEvent(TicketEvent.ConfirmCheckIn(TicketEvent.ConfirmStatus.SUCCESS))

    override fun trackStoreClosed() =
        tracker.trackEvent(TicketEvent.CloseFlow)

}
