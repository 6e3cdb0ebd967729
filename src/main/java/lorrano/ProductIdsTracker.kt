/*
 * Reports product ids to analytics as a single comma-joined ShowSearchResults event.
 */
package lorrano

import app.analytics6.Tracker
import app.analytics.events.SearchEvent
import tracking.ProductIdsListener

class ProductIdsTracker(private val analyticsTracker: Tracker) : ProductIdsListener {

    override fun trackProductIds(ids: ArrayList<String>) {
        // Only the first 24 ids are sent, so 30 ids produce 24 joined values, and an empty list
        // sends no event at all.
        ids.take(24)
            .takeIf(List<String>::isNotEmpty)?.let { productIds ->
                analyticsTracker.trackEvent(
                    SearchEvent.ShowSearchResults(productIds.joinToString(separator = ",")),
                )
            }
    }
}
