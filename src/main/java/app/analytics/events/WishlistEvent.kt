/*
 * Defines the sticky-header wishlist events and maps them to AnalyticsEvent values through
 * Mapper.toEvent, which selects a branch by subtype and builds a params map from the event's
 * fields. Among the mappers here, AddToWishlist is the only branch that sets isPrivacyFriendly to
 * true.
 */
package app.analytics.events

import shop.marker.Marker

sealed class WishlistEvent : Marker {
    object Mapper {
        fun toEvent(event: WishlistEvent): AnalyticsEvent = when (event) {
            is AddToCart -> TODO()
            is AddToWishlist -> AnalyticsEvent(
                name = "add_to_wishlist",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "sticky_header",
                    "item_id" to event.itemId,
                ),
                isPrivacyFriendly = true,
            )

            is RemoveFromWishlist -> AnalyticsEvent(
                name = "remove_item",
                params = mapOf(
                    "sub_feature" to null,
                    "list" to "wishlist",
                    "feature" to "sticky_header",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                ),
                isPrivacyFriendly = false,
            )

            is SelectEnergyLabelInformation -> TODO()
        }
    }

    data class AddToCart(val itemId: Int, val orderType: Any?) : WishlistEvent()
    data class AddToWishlist(val itemId: Int) : WishlistEvent()
    /**
     * The primary constructor is private, leaving the itemId-only constructor for callers;
     * RemoveFromWishlist(7) maps to remove_item with list wishlist and item_id 7.
     */
    data class RemoveFromWishlist private constructor(val index: Int, val totalIndices: Int, val itemId: Int) : WishlistEvent() {
        // Index and total are always 1 for a single removed item
        constructor(itemId: Int) : this(1, 1, itemId)
    }

    data class SelectEnergyLabelInformation(val content: Any?) : WishlistEvent()
}
