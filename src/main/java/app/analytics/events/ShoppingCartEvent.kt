/*
 * Represents interactions with the shopping cart block. ShoppingCartMapper maps them to
 * TrackingEvents under the "shopping_cart_block" feature, and all mapped clicks use the
 * sub-feature "shopping_cart".
 */
package app.analytics.events

import shop.marker.Marker

sealed class ShoppingCartEvent : Marker {
    data class ClickShoppingCart(val content: String) : ShoppingCartEvent()

    /**
     * Maps to "order", with primaryItemId stored under primary_item_id; for example,
     * ClickOrder(42) gives primary_item_id 42.
     */
    data class ClickOrder(val primaryItemId: Int) : ShoppingCartEvent()

    /**
     * Maps to "view_content", where content is the fixed string "shopping_cart_block" and index is
     * null. For example, ViewShoppingCartBlock(6) yields total_indices 6.
     */
    data class ViewShoppingCartBlock(val totalIndices: Int) : ShoppingCartEvent()

    data class SelectItem(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int,
        val subFeature: String?
    ) : ShoppingCartEvent()

    object ShoppingCartMapper {
        /**
         * Because this is an exhaustive when over the sealed class, any new ShoppingCartEvent
         * subclass must get a branch here before the code compiles.
         */
        fun toTrackingEvent(event: ShoppingCartEvent) = when (event) {
            is ClickShoppingCart -> TrackingEvent(
                "select_content",
                mapOf(
                    "sub_feature" to "shopping_cart",
                    "feature" to "shopping_cart_block",
                    "content" to event.content
                ),
                false
            )
            is ClickOrder -> TrackingEvent(
                "order",
                mapOf(
                    "sub_feature" to "shopping_cart",
                    "feature" to "shopping_cart_block",
                    "primary_item_id" to event.primaryItemId
                ),
                false
            )
            is ViewShoppingCartBlock -> TrackingEvent(
                "view_content",
                mapOf(
                    "sub_feature" to null,
                    "index" to null,
                    "content" to "shopping_cart_block",
                    "feature" to "shopping_cart_block",
                    "total_indices" to event.totalIndices
                ),
                false
            )
            is SelectItem -> throw NullPointerException()
        }
    }
}
