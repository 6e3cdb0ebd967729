/*
 * Represents selecting an order in the returns order block and maps it to a "select_return"
 * TrackingEvent. The fixed "type" entry "order_id" labels unique_id, and warrantyStatus is passed
 * through unchanged.
 */
package app.analytics.events

import shop.marker.Marker

sealed class OrderBlockEvent : Marker {
    data class SelectOrder(val uniqueId: Int, val warrantyStatus: String) : OrderBlockEvent()

    object OrderBlockMapper {
        fun toTrackingEvent(event: OrderBlockEvent) = when (event) {
            is SelectOrder -> TrackingEvent(
                "select_return",
                mapOf(
                    "sub_feature" to "order_block",
                    "type" to "order_id",
                    "feature" to "returns_order_block",
                    "unique_id" to event.uniqueId,
                    "warranty_status" to event.warrantyStatus
                ),
                false
            )
        }
    }
}
