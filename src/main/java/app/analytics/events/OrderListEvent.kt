/*
 * Tracks a selected order in the my orders block and maps it, through OrderListMapper, to a
 * select_order event carrying its position, order id and the method's string value.
 */
package app.analytics.events

import shop.marker.Marker

sealed class OrderListEvent : Marker {
    /**
     * Each constant carries the lowercase string sent as method; for example, ORDER_CARD is sent
     * as order_card.
     */
    enum class OrderMethod(val value: String) {
        IMAGE("image"),
        ORDER("order"),
        INVOICE("invoice"),
        ORDER_CARD("order_card"),
    }

    object OrderListMapper {
        fun toTrackingEvent(event: OrderListEvent): AnalyticsEvent =
            when (event) {
                is SelectOrder ->
                    AnalyticsEvent(
                        "select_order",
                        mapOf(
                            "sub_feature" to null,
                            "feature" to "my_orders_block",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "order_id" to event.orderId,
                            "method" to event.method.value,
                        ),
                        false,
                    )
            }
    }

    /**
     * No field has a default, so a caller must supply the position, order id and method
     * explicitly.
     */
    data class SelectOrder(
        val index: Int,
        val totalIndices: Int,
        val orderId: Int,
        val method: OrderMethod,
    ) : OrderListEvent()
}
