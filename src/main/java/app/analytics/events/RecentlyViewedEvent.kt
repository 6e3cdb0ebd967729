/*
 * Models recently viewed products and their alternatives and maps each to an analytics event with
 * feature recently_viewed_alternatives. The sub_feature param separates the two lists:
 * recently_viewed for the single product, alternatives for the list of items. The Show and View
 * cases are paired, differing mainly in event name, show_* versus view_*.
 */
package app.analytics.events

import shop.marker.Marker

sealed class RecentlyViewedEvent : Marker {

    data class SelectProduct(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val itemId: Int = 0,
        val subFeature: String? = null
    ) : RecentlyViewedEvent()

    /**
     * itemIds is a single string passed through as item_ids, so a null here gives a null param.
     */
    data class ShowRecentlyViewedAlternatives(
        val itemIds: String? = null
    ) : RecentlyViewedEvent()

    /**
     * Uses a singular itemId; with the default, item_id is sent as 0.
     */
    data class ShowRecentlyViewedProduct(
        val itemId: Int = 0
    ) : RecentlyViewedEvent()

    /**
     * Mapped to view_items, whose params also include has_highlighted_segment as a key with a null
     * value.
     */
    data class ViewRecentlyViewedAlternatives(
        val itemIds: String? = null,
    ) : RecentlyViewedEvent()

    /**
     * Counterpart of ShowRecentlyViewedProduct, mapped to view_item with the same sub_feature and
     * item_id.
     */
    data class ViewRecentlyViewedProduct(
        val itemId: Int = 0
    ) : RecentlyViewedEvent()


    // Turns a recently viewed / alternatives event into the generic analytics event.
    object RecentlyViewedEventMapper {
        /**
         * Exhaustive when expression; a new RecentlyViewedEvent subclass needs a branch here
         * before it compiles.
         */
        fun toAnalyticsEvent(event: RecentlyViewedEvent): AnalyticsEvent {
            return when (event) {

                is SelectProduct -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "recently_viewed_alternatives",
                        "item_id" to null,
                        "index" to null,
                        "total" to null
                    )
                )

                is ShowRecentlyViewedAlternatives -> AnalyticsEvent(
                    name = "show_items",
                    params = mapOf(
                        "sub_feature" to "alternatives",
                        "feature" to "recently_viewed_alternatives",
                        "item_ids" to event.itemIds
                    )
                )

                is ShowRecentlyViewedProduct -> AnalyticsEvent(
                    name = "show_item",
                    params = mapOf(
                        "sub_feature" to "recently_viewed",
                        "feature" to "recently_viewed_alternatives",
                        "item_id" to event.itemId
                    )
                )

                is ViewRecentlyViewedAlternatives -> AnalyticsEvent(
                    name = "view_items",
                    params = mapOf(
                        "has_highlighted_segment" to null,
                        "sub_feature" to "alternatives",
                        "feature" to "recently_viewed_alternatives",
                        "item_ids" to event.itemIds
                    )
                )

                is ViewRecentlyViewedProduct -> AnalyticsEvent(
                    name = "view_item",
                    params = mapOf(
                        "sub_feature" to "recently_viewed",
                        "feature" to "recently_viewed_alternatives",
                        "item_id" to event.itemId
                    )
                )
            }
        }
    }
}
