/*
 * Describes the user actions of the employee accessory products section as six immutable data
 * classes under one sealed type, and turns each into an AnalyticsEvent that carries a name, a
 * parameter map and a privacy flag. Callers build an event with the ids and positions they know
 * and hand it to toAnalytics on the companion. Nothing is stored between calls, so calls can come
 * in any order. Every branch fills the "feature" key with the same section constant, and values
 * the event does not carry are sent as explicit nulls.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Analytics events for the employee accessory products section.
 * Uses [AccessoryEvent3] base class and [AccessoryEventMapper] for preferred usage.
 */
sealed class AccessoryEvent3 : Marker {

    /**
     * show accessory items
     * - feature employee_accessory_products_section
     */
    data class ShowAccessoryProducts(
        val primaryItemId: Int,
        val attachedItemIds: List<Int>,
    ) : AccessoryEvent3()

    /**
     * add accessory to cart
     * - feature employee_accessory_products_section
     */
    data class AddAccessoryToCart(
        val primaryItemId: Int,
        val attachedItemId: Int,
        val index: Int,
        val totalIndices: Int,
    ) : AccessoryEvent3()

    /**
     * change quantity
     * - feature employee_accessory_products_section
     */
    data class ChangeQuantity(
        val itemId: Int,
        val type: String,
        val quantity: Int,
    ) : AccessoryEvent3()

    /**
     * select energy label information
     * - feature employee_accessory_products_section
     */
    data class SelectEnergyLabelInformation(
        val content: String,
    ) : AccessoryEvent3()

    /**
     * remove product
     * - feature employee_accessory_products_section
     */
    data class RemoveProduct(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: String,
    ) : AccessoryEvent3()

    /**
     * read reviews
     * - feature employee_accessory_products_section
     */
    data class ClickReviewsOfShownProduct(
        val itemId: Int,
    ) : AccessoryEvent3()

    /**
     * Because the companion is named, toAnalytics can be called as
     * AccessoryEvent3.toAnalytics(event) or through AccessoryEventMapper, and both reach the same
     * single function.
     */
    companion object AccessoryEventMapper {
        /**
         * The when is used as an expression over a sealed class, so it must cover every subclass:
         * adding a new event without a branch here stops compilation. Only AddAccessoryToCart is
         * marked privacy friendly, and the other five send false. RemoveProduct always sends
         * content "REMOVE_PRODUCT_OVERLAY_CANCEL" whatever the input, and it is the only branch
         * whose sub_feature comes from the event. Keys such as sub_feature and
         * card_has_highlighted_segment stay in the map with a null value rather than being left
         * out. Example: AddAccessoryToCart(10, 20, 1, 4) yields "add_accessory_to_cart" with
         * attached_item_id 20, index 1, total_indices 4 and the flag true.
         */
        fun toAnalytics(event: AccessoryEvent3): AnalyticsEvent = when (event) {
            is ShowAccessoryProducts -> AnalyticsEvent(
                name = "show_accessory_items",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "employee_accessory_products_section",
                    "primary_item_id" to event.primaryItemId,
                    "attached_item_ids" to event.attachedItemIds,
                ),
                isPrivacyFriendly = false,
            )
            is AddAccessoryToCart -> AnalyticsEvent(
                name = "add_accessory_to_cart",
                params = mapOf(
                    "card_has_highlighted_segment" to null,
                    "sub_feature" to null,
                    "feature" to "employee_accessory_products_section",
                    "primary_item_id" to event.primaryItemId,
                    "attached_item_id" to event.attachedItemId,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                ),
                isPrivacyFriendly = true,
            )
            is ChangeQuantity -> AnalyticsEvent(
                name = "change_quantity",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "employee_accessory_products_section",
                    "item_id" to event.itemId,
                    "type" to event.type,
                    "quantity" to event.quantity,
                ),
                isPrivacyFriendly = false,
            )
            is SelectEnergyLabelInformation -> AnalyticsEvent(
                name = "select_information",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "employee_accessory_products_section",
                    "content" to event.content,
                ),
                isPrivacyFriendly = false,
            )
            is RemoveProduct -> AnalyticsEvent(
                name = "remove_product",
                params = mapOf(
                    "content" to "REMOVE_PRODUCT_OVERLAY_CANCEL",
                    "sub_feature" to event.subFeature,
                    "feature" to "employee_accessory_products_section",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                ),
                isPrivacyFriendly = false,
            )
            is ClickReviewsOfShownProduct -> AnalyticsEvent(
                name = "read_reviews",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "employee_accessory_products_section",
                    "item_id" to event.itemId,
                ),
                isPrivacyFriendly = false,
            )
        }
    }
}
