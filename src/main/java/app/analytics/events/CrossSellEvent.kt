/*
 * Models cross-sell alternatives events and maps them to AnalyticsEvent values whose feature is
 * cross_sell_alternatives. Three subtypes are data classes carrying item ids, list positions and a
 * sub-feature enum. The mapper copies those fields into the parameter map and writes each enum as
 * its value string. The three enums list the same seven overlay values but are distinct types, so
 * one event's sub-feature enum cannot be passed to another event. Callers build an event and call
 * CrossSellEventMapper.toAnalyticsEvent, and nothing is shared between calls.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CrossSellEvent : Marker {
    /**
     * Data-class equality and hashCode cover all three properties. attachedItemIds is one String
     * forwarded unchanged to attached_item_ids, so its format is whatever the caller supplies.
     */
    data class ShownAlternatives(val primaryItemId: Int, val attachedItemIds: String, val subFeature: ShownSubFeature) : CrossSellEvent()


    /**
     * Positions are not checked: index 2 with totalIndices 5 is sent as index=2 and
     * total_indices=5, and values out of range pass through the same way.
     */
    data class AddItem(val index: Int, val totalIndices: Int, val itemId: Int, val subFeature: AddItemSubFeature) : CrossSellEvent()

    data class CloseOverlay(val subFeature: CloseSubFeature) : CrossSellEvent()

    /**
     * Holds no sub-feature, so equality depends on the type alone.
     */
    class ClickConfirmButton : CrossSellEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is ClickConfirmButton
        }

        // All instances share one hash, which agrees with the type-only equals above.
        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "ClickConfirmButton(subFeature=null)"
    }

    object CrossSellEventMapper {
        fun toAnalyticsEvent(event: CrossSellEvent): AnalyticsEvent {
            return when (event) {
                is ShownAlternatives -> {
                    AnalyticsEvent(
                        name = "show_accessory_items",
                        params =  mapOf(
                            "feature" to "cross_sell_alternatives",
                            "primary_item_id" to event.primaryItemId,
                            "attached_item_ids" to event.attachedItemIds,
                            "sub_feature" to event.subFeature.value,
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is AddItem -> {
                    // list is sent as null for every AddItem, while the remaining values come
                    // straight from the event.
                    AnalyticsEvent(
                        name = "add_item",
                        params =  mapOf(
                            "list" to null,
                            "feature" to "cross_sell_alternatives",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "item_id" to event.itemId,
                            "sub_feature" to event.subFeature.value,
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is CloseOverlay -> {
                    // close carries only feature and sub_feature, with no item or position data.
                    AnalyticsEvent(
                        name = "close",
                        params =  mapOf(
                            "feature" to "cross_sell_alternatives",
                            "sub_feature" to event.subFeature.value,
                        ),
                        isPrivacyFriendly = false
                    )
                }
                is ClickConfirmButton -> {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * value is the exact string written to sub_feature. For example, OPTIONS_ROW_OVERLAY emits
     * options_row_overlay.
     */
    enum class ShownSubFeature(val value: String) {
        CONFIGURATOR_OVERLAY("configurator_overlay"),
        ACCESSORY_CHECKBOX_OVERLAY("accessory_checkbox_overlay"),
        ADD_TO_CART_PAGE_OVERLAY("add_to_cart_page_overlay"),
        OPTIONS_ROW_OVERLAY("options_row_overlay"),
        ADD_TO_CART_OVERLAY_OVERLAY("add_to_cart_overlay_overlay"),
        PRODUCT_TYPE_SECTION_ALTERNATIVE_OVERLAY("product_type_section_alternative_overlay"),
        RECOMMENDED_ACCESSORIES_ALTERNATIVE_OVERLAY("recommended_accessories_alternative_overlay")
    }

    /**
     * Same values as ShownSubFeature, kept as its own type so that AddItem accepts only this enum.
     */
    enum class AddItemSubFeature(val value: String) {
        CONFIGURATOR_OVERLAY("configurator_overlay"),
        ACCESSORY_CHECKBOX_OVERLAY("accessory_checkbox_overlay"),
        ADD_TO_CART_PAGE_OVERLAY("add_to_cart_page_overlay"),
        OPTIONS_ROW_OVERLAY("options_row_overlay"),
        ADD_TO_CART_OVERLAY_OVERLAY("add_to_cart_overlay_overlay"),
        PRODUCT_TYPE_SECTION_ALTERNATIVE_OVERLAY("product_type_section_alternative_overlay"),
        RECOMMENDED_ACCESSORIES_ALTERNATIVE_OVERLAY("recommended_accessories_alternative_overlay")
    }

    /**
     * Used only by CloseOverlay, and written out through value like the other two enums.
     */
    enum class CloseSubFeature(val value: String) {
        CONFIGURATOR_OVERLAY("configurator_overlay"),
        ACCESSORY_CHECKBOX_OVERLAY("accessory_checkbox_overlay"),
        ADD_TO_CART_PAGE_OVERLAY("add_to_cart_page_overlay"),
        OPTIONS_ROW_OVERLAY("options_row_overlay"),
        ADD_TO_CART_OVERLAY_OVERLAY("add_to_cart_overlay_overlay"),
        PRODUCT_TYPE_SECTION_ALTERNATIVE_OVERLAY("product_type_section_alternative_overlay"),
        RECOMMENDED_ACCESSORIES_ALTERNATIVE_OVERLAY("recommended_accessories_alternative_overlay")
    }
}
