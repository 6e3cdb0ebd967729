/*
 * Maps a single item-click event of the overarching product line to an AnalyticsEvent through the
 * companion's toAnalytics.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ItemEvent2 : Marker {

    /**
     * Click item.
     */
    data class ClickItem(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
    ) : ItemEvent2()

    companion object ItemEventMapper {
        /**
         * Always yields "select_item" with method "link", a null sub_feature and privacy flag
         * false. Only index, total_indices and item_id come from the event.
         */
        fun toAnalytics(event: ItemEvent2): AnalyticsEvent = when (event) {
            is ClickItem -> AnalyticsEvent(
                name = "select_item",
                params = mapOf(
                    "method" to "link",
                    "sub_feature" to null,
                    "feature" to "overarching_product_line",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                ),
                isPrivacyFriendly = false,
            )
        }
    }
}
