/*
 * Defines the last-order block events and maps them to AnalyticsEvent values through
 * Mapper.toEvent, which chooses a branch by subtype and fills a params map from the event's
 * fields. Each branch that builds an event uses feature last_order_block, a null sub_feature and
 * isPrivacyFriendly false.
 */
package app.analytics.events

import shop.marker.Marker

sealed class LastOrderEvent : Marker {
    object Mapper {
        fun toEvent(event: LastOrderEvent): AnalyticsEvent = when (event) {
            is ClickProductSupport -> AnalyticsEvent(
                name = "select_item_support",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "last_order_block",
                    "item_id" to event.itemId,
                ),
                isPrivacyFriendly = false,
            )

            is SelectProduct -> TODO()
            is ShowElement -> AnalyticsEvent(
                name = "show_last_order",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "last_order_block",
                    "order_id" to event.orderId,
                ),
                isPrivacyFriendly = false,
            )

            is ViewElement -> AnalyticsEvent(
                name = "view_last_order",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "last_order_block",
                    "order_id" to event.orderId,
                    "total_indices" to event.totalIndices,
                ),
                isPrivacyFriendly = false,
            )

        }
    }

    data class ClickProductSupport(val itemId: Int) : LastOrderEvent()
    data class SelectProduct(val method: Any?, val itemId: Int) : LastOrderEvent()
    /**
     * Shares the order_id key with ViewElement but maps to show_last_order.
     */
    data class ShowElement(val orderId: Int) : LastOrderEvent()
    /**
     * Maps to view_last_order, the only event in this mapper sending total_indices; ViewElement(5,
     * 3) gives order_id 5 and total_indices 3.
     */
    data class ViewElement(val orderId: Int, val totalIndices: Int) : LastOrderEvent()
}
