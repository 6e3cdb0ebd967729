/*
 * Represents the upsell entrance interactions, viewing an item and selecting one. Each maps to a
 * TrackingEvent under the "upsell_entrances" feature, with false as the third argument.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductEvent : Marker {
    data class ViewUpsellFeature(val itemId: Int) : ProductEvent()
    data class SelectProduct(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ) : ProductEvent()

    object ProductMapper {
        /**
         * Both branches keep sub_feature as a key with a null value instead of leaving it out. For
         * example, SelectProduct(0, 4, 99) gives "select_item" with index 0, total_indices 4,
         * item_id 99 and a null method.
         */
        fun toTrackingEvent(event: ProductEvent) = when (event) {
            is ViewUpsellFeature -> TrackingEvent(
                "view_item",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "upsell_entrances",
                    "item_id" to event.itemId
                ),
                false
            )
            is SelectProduct -> TrackingEvent(
                "select_item",
                mapOf(
                    "sub_feature" to null,
                    "method" to null,
                    "feature" to "upsell_entrances",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId
                ),
                false
            )
        }
    }
}
