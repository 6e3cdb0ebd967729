package app.analytics.events

import shop.marker.Marker

public sealed class OrderHistoryEvent : Marker {

    public object OrderHistoryEventMapper {
        /**
         * The sealed type makes this when exhaustive without an else. Both branches send an
         * explicit null "sub_feature" entry.
         */
        public fun toTrackingEvent(event: OrderHistoryEvent): AnalyticsEvent = when (event) {

            is ViewLastOrders -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to "view_last_orders",
                    "feature" to "order_history",
                ),
                false,
            )

            is ShowOrderHistory -> AnalyticsEvent(
                name = "show_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "order_history",
                ),
                false,
            )
        }
    }

    public object ViewLastOrders : OrderHistoryEvent()

    public object ShowOrderHistory : OrderHistoryEvent()
}
