/*
 * Reports wishlist and search navigation as Navigate events through the shared Tracker.
 */
package app.di.factory2

import app.analytics.events.DirectPurchaseEvent
import app.analytics6.Tracker

internal class SearchWishlistTracker(private val tracker: Tracker) : SearchWishlistEvents {
    override fun trackWishlist() {
        // Position is the target's one-based declaration index, and combinationCounter is the
        // count of all targets. With three targets and WISHLIST declared second, this sends 2 of
        // 3, so reordering or adding targets changes the reported numbers.
        tracker.trackEvent(
            DirectPurchaseEvent.Navigate(
                position = DirectPurchaseEvent.RedirectTarget.WISHLIST.ordinal + 1,
                combinationCounter = DirectPurchaseEvent.RedirectTarget.values().count(),
                redirectTarget = DirectPurchaseEvent.RedirectTarget.WISHLIST,
            )
        )
    }

    override fun trackSearch() {
        tracker.trackEvent(
            DirectPurchaseEvent.Navigate(
                position = DirectPurchaseEvent.RedirectTarget.SEARCH.ordinal + 1,
                combinationCounter = DirectPurchaseEvent.RedirectTarget.values().count(),
                redirectTarget = DirectPurchaseEvent.RedirectTarget.SEARCH,
            )
        )
    }
}
