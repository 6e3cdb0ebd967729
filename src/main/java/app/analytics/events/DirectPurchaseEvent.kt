/*
 * Defines the direct purchase analytics events and maps each to an AnalyticsEvent tagged with the
 * "direct_purchase" feature. ShowContent and PayInStore carry no data and always produce the same
 * maps; Navigate supplies position, count, url and a redirect target whose value string is sent.
 */
package app.analytics.events

import shop.marker.Marker

sealed class DirectPurchaseEvent : Marker {
    /**
     * The secondary constructor takes position, combinationCounter and redirectTarget and leaves
     * url at its default, so Navigate(3, 10, RedirectTarget.WISHLIST) maps to index 3,
     * total_indices 10 and redirect "wishlist".
     */
    data class Navigate(val index: Int, val totalIndices: Int, val url: String = "", val redirect: RedirectTarget) : DirectPurchaseEvent() {
        /** The event under the search and wish list tracker's parameter names. */
        constructor(position: Int, combinationCounter: Int, redirectTarget: RedirectTarget, unused: Unit = Unit) :
            this(index = position, totalIndices = combinationCounter, redirect = redirectTarget)
    }
    object ShowContent : DirectPurchaseEvent()
    object PayInStore : DirectPurchaseEvent()

    /**
     * Only value reaches the analytics map, as "redirect"; the constant names themselves are not
     * sent.
     */
    enum class RedirectTarget(val value: String) {
        SEARCH("search"),
        WISHLIST("wishlist")
    }
}

object DirectPurchaseMapper {
    fun toAnalytics(event: DirectPurchaseEvent): AnalyticsEvent =
        when (event) {
            is DirectPurchaseEvent.ShowContent -> AnalyticsEvent(
                "show_content",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "direct_purchase"
                ),
                false
            )
            is DirectPurchaseEvent.PayInStore -> AnalyticsEvent(
                "select_content",
                mapOf(
                    "sub_feature" to null,
                    "content" to "pay_in_store",
                    "feature" to "direct_purchase"
                ),
                false
            )
            is DirectPurchaseEvent.Navigate -> AnalyticsEvent(
                "select_navigation",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "direct_purchase",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to event.url,
                    "redirect" to event.redirect.value
                ),
                false
            )
        }
}
