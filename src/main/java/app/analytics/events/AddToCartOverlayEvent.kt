/*
 * Models the user actions in the add-to-cart overlay as a sealed family of immutable data classes
 * and turns them into analytics records through one mapper. A caller builds a subclass instance
 * and passes it to AddToCartOverlayMapper.toTrackingEvent, whose when picks a private extension
 * property that assembles the AnalyticsEvent name and parameter map. Each built map sets feature
 * to add_to_cart_overlay, and several subclasses share one event name, told apart only by their
 * parameters. No state is kept between calls, since each mapping reads only the fields of the
 * event it is given.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because the class is sealed, the when in toTrackingEvent must cover every subclass, so adding a
 * subclass without a matching branch fails to compile.
 */
sealed class AddToCartOverlayEvent : Marker {

    data class AddToCart(
        val primaryItemId: Int,
    ) : AddToCartOverlayEvent()

    data class SelectEnergyLabelInformation(
        val content: String,
    ) : AddToCartOverlayEvent()

    data class SelectFreeWith(
        val content: String,
    ) : AddToCartOverlayEvent()

    data class SelectProductTitle(
        val itemId: Int,
    ) : AddToCartOverlayEvent()

    /**
     * attachedItemIds is passed into the parameters as the list itself, not as separate keys.
     */
    data class ShowRecommendedAccessories(
        val primaryItemId: Int,
        val attachedItemIds: List<Int>,
    ) : AddToCartOverlayEvent()

    data class SelectProductTitleAccessory(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
    ) : AddToCartOverlayEvent()

    data class SelectChooseAlternative(
        val index: Int,
        val totalIndices: Int,
        val itemListId: Int,
        val itemListName: String,
        val numberOfItems: Int,
    ) : AddToCartOverlayEvent()

    data class DeselectRecommendedAccessory(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
    ) : AddToCartOverlayEvent()

    data class AddRecommendedAccessoryToCart(
        val primaryItemId: Int,
        val attachedItemId: Int,
        val index: Int,
        val totalIndices: Int,
    ) : AddToCartOverlayEvent()

    data class SelectPreviousOrNext(
        val index: Int,
        val totalIndices: Int,
        val visibleIndices: Int,
        val visibleItems: List<Int>,
        val direction: String?,
    ) : AddToCartOverlayEvent()

    /**
     * Stateless singleton. The conversions are private extension properties, so from outside this
     * object toTrackingEvent is the only way to reach them.
     */
    object AddToCartOverlayMapper {

        fun toTrackingEvent(event: AddToCartOverlayEvent): AnalyticsEvent {
            // The branch is chosen by the runtime subtype, which is smart-cast for the property
            // call. For example, AddToCart(primaryItemId = 7) gives an event named order with
            // primary_item_id 7.
            return when (event) {
                is AddToCartOverlayEvent.AddRecommendedAccessoryToCart -> event.toAddAccessoryToCart
                is AddToCartOverlayEvent.AddToCart -> event.toOrder
                is AddToCartOverlayEvent.DeselectRecommendedAccessory -> event.toRemoveItem
                is AddToCartOverlayEvent.SelectChooseAlternative -> event.toSelectItemList
                is AddToCartOverlayEvent.SelectEnergyLabelInformation -> event.toSelectContent
                is AddToCartOverlayEvent.SelectFreeWith -> event.toSelectContent
                is AddToCartOverlayEvent.SelectPreviousOrNext -> event.toMoveToNextOrPreviousCard
                is AddToCartOverlayEvent.SelectProductTitle -> event.toSelectItem
                is AddToCartOverlayEvent.SelectProductTitleAccessory -> event.toSelectItem
                is AddToCartOverlayEvent.ShowRecommendedAccessories -> event.toShowAccessoryItems
            }
        }

        // This is the only mapping in this file that passes isPrivacyFriendly = true. All the
        // others pass false.
        private val AddToCartOverlayEvent.AddRecommendedAccessoryToCart.toAddAccessoryToCart: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "add_accessory_to_cart",
                    params = buildMap {
                        // The key is stored with a null value rather than left out, so the map
                        // reports it as present (containsKey is true).
                        this["card_has_highlighted_segment"] = null
                        this["sub_feature"] = "recommended_accessories"
                        this["feature"] = "add_to_cart_overlay"
                        this["primary_item_id"] = primaryItemId
                        this["attached_item_id"] = attachedItemId
                        this["index"] = index
                        this["total_indices"] = totalIndices
                    },
                    isPrivacyFriendly = true,
                )

        // The add-to-cart action is reported under the event name order, with sub_feature present
        // but null.
        private val AddToCartOverlayEvent.AddToCart.toOrder: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "order",
                    params = buildMap {
                        this["sub_feature"] = null
                        this["feature"] = "add_to_cart_overlay"
                        this["primary_item_id"] = primaryItemId
                    },
                    isPrivacyFriendly = false,
                )

        // list is fixed to shopping_cart whatever the event holds. Position and item id come from
        // the deselected accessory.
        private val AddToCartOverlayEvent.DeselectRecommendedAccessory.toRemoveItem: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "remove_item",
                    params = buildMap {
                        this["list"] = "shopping_cart"
                        this["sub_feature"] = "recommended_accessories"
                        this["feature"] = "add_to_cart_overlay"
                        this["index"] = index
                        this["total_indices"] = totalIndices
                        this["item_id"] = itemId
                    },
                    isPrivacyFriendly = false,
                )

        // Although this is a list selection, it is reported with sub_feature
        // recommended_accessories, the same as the accessory events.
        private val AddToCartOverlayEvent.SelectChooseAlternative.toSelectItemList: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "select_item_list",
                    params = buildMap {
                        this["sub_feature"] = "recommended_accessories"
                        this["feature"] = "add_to_cart_overlay"
                        this["index"] = index
                        this["total_indices"] = totalIndices
                        this["item_list_id"] = itemListId
                        this["item_list_name"] = itemListName
                        this["number_of_items"] = numberOfItems
                    },
                    isPrivacyFriendly = false,
                )

        // This shares the name select_content with SelectFreeWith. Only sub_feature tells them
        // apart: null here, free_withs there.
        private val AddToCartOverlayEvent.SelectEnergyLabelInformation.toSelectContent: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "select_content",
                    params = buildMap {
                        this["sub_feature"] = null
                        this["feature"] = "add_to_cart_overlay"
                        this["content"] = content
                    },
                    isPrivacyFriendly = false,
                )

        private val AddToCartOverlayEvent.SelectFreeWith.toSelectContent: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "select_content",
                    params = buildMap {
                        this["sub_feature"] = "free_withs"
                        this["feature"] = "add_to_cart_overlay"
                        this["content"] = content
                    },
                    isPrivacyFriendly = false,
                )

        private val AddToCartOverlayEvent.SelectPreviousOrNext.toMoveToNextOrPreviousCard: AnalyticsEvent
            get() = TODO()

        // index and total_indices are present but null. This is what separates it from the
        // accessory variant, which shares the name select_item and method title.
        private val AddToCartOverlayEvent.SelectProductTitle.toSelectItem: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "select_item",
                    params = buildMap {
                        this["index"] = null
                        this["total_indices"] = null
                        this["method"] = "title"
                        this["sub_feature"] = null
                        this["feature"] = "add_to_cart_overlay"
                        this["item_id"] = itemId
                    },
                    isPrivacyFriendly = false,
                )

        // For example, SelectProductTitleAccessory(index = 2, totalIndices = 5, itemId = 42) gives
        // select_item with method title, index 2, total_indices 5 and item_id 42.
        private val AddToCartOverlayEvent.SelectProductTitleAccessory.toSelectItem: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "select_item",
                    params = buildMap {
                        this["method"] = "title"
                        this["sub_feature"] = null
                        this["feature"] = "add_to_cart_overlay"
                        this["index"] = index
                        this["total_indices"] = totalIndices
                        this["item_id"] = itemId
                    },
                    isPrivacyFriendly = false,
                )

        private val AddToCartOverlayEvent.ShowRecommendedAccessories.toShowAccessoryItems: AnalyticsEvent
            get() =
                AnalyticsEvent(
                    name = "show_accessory_items",
                    params = buildMap {
                        this["sub_feature"] = "recommended_accessories"
                        this["feature"] = "add_to_cart_overlay"
                        this["primary_item_id"] = primaryItemId
                        // The key maps to the whole list, so an empty attachedItemIds is recorded
                        // as an empty list, not dropped.
                        this["attached_item_ids"] = attachedItemIds
                    },
                    isPrivacyFriendly = false,
                )
    }
}
