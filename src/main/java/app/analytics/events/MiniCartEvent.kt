/*
 * Models the tracking events fired on the mini cart add-to-cart page and turns each one into a
 * generic AnalyticsEvent. Callers build one of the nested data classes and pass it to
 * MiniCartEventMapper.toAnalyticsEvent. The mapper picks an event name and a parameter map by
 * subtype, and every map it builds has feature "mini_cart_add_to_cart_page". Because the class is
 * sealed, the mapper's when expression covers each subtype without an else branch.
 */
package app.analytics.events

import shop.marker.Marker

sealed class MiniCartEvent : Marker {
    object MiniCartEventMapper {
        /**
         * Each call returns a new AnalyticsEvent whose map mixes fixed strings with fields copied
         * from the event. A null, such as ShowColorCollection's sub_feature, stays in the map as a
         * key with a null value instead of being dropped. Only AddBundleToCart sets
         * isPrivacyFriendly to true. Adding a subtype without a branch here fails to compile,
         * because the when is used as an expression.
         */
        fun toAnalyticsEvent(event: MiniCartEvent): AnalyticsEvent = when (event) {
            is AddAccessoryToCart -> AnalyticsEvent(
                name = "add_accessory_to_cart",
                params = mapOf(
                    "feature" to "mini_cart_add_to_cart_page",
                    "sub_feature" to "accessory",
                    "primary_item_id" to event.primaryItemId,
                    "attached_item_id" to event.attachedItemId
                ),
                isPrivacyFriendly = false
            )
            is AddBundleToCart -> AnalyticsEvent(
                name = "add_bundle_to_cart",
                params = mapOf(
                    "sub_feature" to "bundles_kit_section",
                    "feature" to "mini_cart_add_to_cart_page",
                    "primary_item_id" to event.primaryItemId,
                    "attached_item_ids" to event.attachedItemIds
                ),
                isPrivacyFriendly = true
            )
            is ShowColorCollection -> AnalyticsEvent(
                name = "show_accessory_items",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "mini_cart_add_to_cart_page",
                    "primary_item_id" to event.primaryItemId,
                    "attached_item_ids" to event.attachedItemIds
                ),
                isPrivacyFriendly = false
            )
            is SelectColorAlternative -> AnalyticsEvent(
                name = "select_item",
                params = mapOf(
                    "sub_feature" to "color_collection",
                    "method" to "image",
                    "feature" to "mini_cart_add_to_cart_page",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId
                ),
                isPrivacyFriendly = false
            )
            is SelectPurchaseOption -> AnalyticsEvent(
                name = "select_purchase_option",
                params = mapOf(
                    "feature" to "mini_cart_add_to_cart_page",
                    "sub_feature" to "delivery_options",
                    "content" to event.content
                ),
                isPrivacyFriendly = false
            )
            is SelectEnergyLabelInformation -> AnalyticsEvent(
                name = "select_energy_label_information",
                params = mapOf(
                    "feature" to "mini_cart_add_to_cart_page",
                    "sub_feature" to "energy_label",
                    "content" to event.content
                ),
                isPrivacyFriendly = false
            )
        }
    }

    /**
     * Mapped to the name "show_accessory_items". attachedItemIds is stored as the list itself, so
     * listOf(4, 7) becomes the value of "attached_item_ids".
     */
    data class ShowColorCollection(
        val primaryItemId: Int,
        val attachedItemIds: List<Int>
    ) : MiniCartEvent()

    /**
     * Becomes "select_item" with method fixed to "image" and sub_feature "color_collection". index
     * and totalIndices are copied without a range check, so index 2 of 5 is written as 2 and 5.
     */
    data class SelectColorAlternative(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ) : MiniCartEvent()

    data class AddAccessoryToCart(
        val primaryItemId: Int,
        val attachedItemId: Int,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String
    ) : MiniCartEvent()

    /**
     * Like ShowColorCollection, it passes its id list unchanged into "attached_item_ids", but it
     * is written under sub_feature "bundles_kit_section".
     */
    data class AddBundleToCart(
        val primaryItemId: Int,
        val attachedItemIds: List<Int>
    ) : MiniCartEvent()

    /**
     * content is copied verbatim under sub_feature "delivery_options";
     * SelectEnergyLabelInformation builds the same shape under "energy_label".
     */
    data class SelectPurchaseOption(
        val content: String
    ) : MiniCartEvent()

    data class SelectEnergyLabelInformation(
        val content: String
    ) : MiniCartEvent()
}
