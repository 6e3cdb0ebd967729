/*
 * Describes the three add-to-cart overlay interactions as immutable values. The nested mapper
 * turns each one into a TrackingEvent, and all three share the "accessory_questionnaire_entrance"
 * feature and the "add_to_cart_overlay" sub-feature.
 */
package app.analytics.events

import shop.marker.Marker

sealed class AddToCartEvent : Marker {
    data class Show(val itemId: Int) : AddToCartEvent()
    /**
     * Maps to "add_accessory_to_cart". For example, Select(12, 34, 2, 5) gives primary_item_id 12,
     * attached_item_id 34, index 2 and total_indices 5, with card_has_highlighted_segment present
     * as a key holding null.
     */
    data class Select(
        val primaryItemId: Int,
        val attachedItemId: Int,
        val index: Int,
        val totalIndices: Int
    ) : AddToCartEvent()
    data class Deselect(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ) : AddToCartEvent()

    object AddToCartMapper {
        /**
         * The when is an expression over a sealed type, so it must stay exhaustive: a new
         * AddToCartEvent subclass will not compile until it gets a branch here. Only the Select
         * branch passes true as the third TrackingEvent argument.
         */
        fun toTrackingEvent(event: AddToCartEvent) = when (event) {
            is Show -> TrackingEvent(
                "show_item",
                mapOf(
                    "sub_feature" to "add_to_cart_overlay",
                    "feature" to "accessory_questionnaire_entrance",
                    "item_id" to event.itemId
                ),
                false
            )
            is Select -> TrackingEvent(
                "add_accessory_to_cart",
                mapOf(
                    "card_has_highlighted_segment" to null,
                    "sub_feature" to "add_to_cart_overlay",
                    "feature" to "accessory_questionnaire_entrance",
                    "primary_item_id" to event.primaryItemId,
                    "attached_item_id" to event.attachedItemId,
                    "index" to event.index,
                    "total_indices" to event.totalIndices
                ),
                true
            )
            is Deselect -> TrackingEvent(
                "remove_item",
                mapOf(
                    "sub_feature" to "add_to_cart_overlay",
                    "list" to null,
                    "feature" to "accessory_questionnaire_entrance",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId
                ),
                false
            )
        }
    }
}
