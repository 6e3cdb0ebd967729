/*
 * Models the user actions on an item card as one sealed family of immutable event records and
 * turns each into an AnalyticsEvent through EventMapper.toAnalyticsEvent. The mapper picks an
 * event name and builds a parameter map from the record's fields. Every branch that builds an
 * event sets "feature" to "item_card" and always includes a "sub_feature" key, even when its value
 * is null. The two enums supply the fixed strings that are written into those maps.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because the class is sealed, the when in EventMapper is exhaustive without an else, so adding a
 * subclass will not compile until it gets a branch there.
 */
sealed class ItemCardEvent: Marker {

    /**
     * Passing this variant to toAnalyticsEvent throws NullPointerException, so callers must not
     * send it through the mapper.
     */
    data class SelectItemInItemCard(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int
    ): ItemCardEvent()

    /**
     * The event is named "remove_item", the same name RemoveFromComparison uses. The "list" value
     * tells them apart: it defaults to "wishlist" here and is fixed to "comparison" there.
     */
    data class SelectRemoveFromWishListButton(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val list: String = "wishlist",
    ): ItemCardEvent()

    /**
     * The index and totalIndices defaults mean a caller that gives no position reports 1 of 1. The
     * orderType is sent as its value string, so LEASE becomes "lease".
     */
    data class SelectAddToCartButton(
        val itemId: Int,
        val orderType: OrderType,
        val index: Int = 1,
        val totalIndices: Int = 1,
    ): ItemCardEvent()

    /**
     * Only the item id is sent. This event and add-to-cart are the only ones that set
     * isPrivacyFriendly to true.
     */
    data class SelectAddToWishListButton(
        val itemId: Int,
    ): ItemCardEvent()

    /**
     * The content string is sent unchanged with a null sub_feature. That is how it differs from
     * SelectEnergyLabelInformation, which shares the "select_content" name.
     */
    data class SelectChargerIcon(
        val content: String
    ): ItemCardEvent()

    data class SelectEnergyLabelInformation(
        val content: InformationType
    ): ItemCardEvent()

    /**
     * A null propertyValue is kept in the map as a null "property_value" entry. The "method"
     * parameter is always "explanation".
     */
    data class SelectHighlightInItemCard(
        val propertyName: String,
        val propertyValue: String?
    ): ItemCardEvent()

    /**
     * Like SelectItemInItemCard, this variant throws NullPointerException when mapped.
     */
    data class SelectSecondChance(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int
    ): ItemCardEvent()

    /**
     * The event is sent as "add_item" with the list fixed to "comparison".
     */
    data class AddToComparison(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ): ItemCardEvent()

    data class RemoveFromComparison(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ): ItemCardEvent()

    /**
     * The whole id list goes into the single "item_ids" parameter; it is not split into one event
     * per item.
     */
    data class ShowItems(
        val itemIds: List<Int>
    ): ItemCardEvent()

    data class ClickReviewsInItemCard(
        val itemId: Int
    ): ItemCardEvent()

    /**
     * Stateless, so a call depends only on the event passed in.
     */
    object EventMapper {
        // Each call builds a new map, so no parameters are shared between events. Keys whose value
        // is null stay in the map rather than being dropped.
        fun toAnalyticsEvent(event: ItemCardEvent): AnalyticsEvent = when (event) {
            // no analytics event is built for this one
            is SelectItemInItemCard -> throw NullPointerException()
            is SelectRemoveFromWishListButton -> AnalyticsEvent(
                name = "remove_item",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "item_card",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                    "list" to event.list,
                )
            )
            is SelectAddToCartButton -> AnalyticsEvent(
                name = "add_to_cart",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "item_card",
                    "item_id" to event.itemId,
                    "order_type" to event.orderType.value,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                ),
                isPrivacyFriendly = true
            )
            is SelectAddToWishListButton -> AnalyticsEvent(
                name = "add_to_wishlist",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "item_card",
                    "item_id" to event.itemId,
                ),
                isPrivacyFriendly = true
            )
            is SelectChargerIcon -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "item_card",
                    "content" to event.content,
                )
            )
            is SelectEnergyLabelInformation -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to "energy_label",
                    "feature" to "item_card",
                    "content" to event.content.value,
                )
            )
            is SelectHighlightInItemCard -> AnalyticsEvent(
                name = "interact_with_property",
                params = mapOf(
                    "sub_feature" to "highlight",
                    "method" to "explanation",
                    "feature" to "item_card",
                    "property_name" to event.propertyName,
                    "property_value" to event.propertyValue,
                )
            )
            // no analytics event is built for this one
            is SelectSecondChance -> throw NullPointerException()
            is AddToComparison -> AnalyticsEvent(
                name = "add_item",
                params = mapOf(
                    "sub_feature" to null,
                    "list" to "comparison",
                    "feature" to "item_card",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                )
            )
            is RemoveFromComparison -> AnalyticsEvent(
                name = "remove_item",
                params = mapOf(
                    "sub_feature" to null,
                    "list" to "comparison",
                    "feature" to "item_card",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                )
            )
            is ShowItems -> AnalyticsEvent(
                name = "show_items",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "item_card",
                    "item_ids" to event.itemIds
                )
            )
            is ClickReviewsInItemCard -> AnalyticsEvent(
                name = "read_reviews",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "item_card",
                    "item_id" to event.itemId,
                )
            )
        }
    }

    /**
     * The value string, not the enum name, is what reaches the "order_type" parameter.
     */
    enum class OrderType(val value: String) {
        PURCHASE("purchase"),
        SUBSCRIPTION("subscription"),
        LEASE("lease")
    }

    /**
     * SelectEnergyLabelInformation sends this value as "content", for example
     * "energy_label_image".
     */
    enum class InformationType(val value: String) {
        PRODUCT_INFORMATION_SHEET("product_information_sheet"),
        ENERGY_LABEL_IMAGE("energy_label_image")
    }
}
