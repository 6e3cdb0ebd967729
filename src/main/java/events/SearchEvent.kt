package events

import app.analytics.events.SearchEvent2

/** The search events under the names the in-store view model tracks them by. */
object SearchEvent {
    /** A tap on the in-store screen's QR scanner. */
    val TrackedInstoreClickQrScanner = SearchEvent2.SelectQrScanner
}
