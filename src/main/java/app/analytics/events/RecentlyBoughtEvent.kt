/*
 * Describes impressions and clicks in the recently-bought block and translates each one into an
 * AnalyticsEvent through RecentlyBoughtEventMapper. Every map it builds has feature
 * "recently_bought". sub_feature is "recently_bought" for single-product events, "accessories" for
 * the accessory list and type events, and null for the block view. The sealed hierarchy keeps the
 * mapper's when exhaustive, so each new subtype needs a branch there. All seven branches set
 * isPrivacyFriendly to false.
 */
package app.analytics.events

import shop.marker.Marker

sealed class RecentlyBoughtEvent : Marker {
    object RecentlyBoughtEventMapper {
        /**
         * Keys with no value from the event, such as content and has_highlighted_segment, go into
         * the map as null instead of being left out. As a result, those keys are always present
         * for their event name.
         */
        fun toAnalyticsEvent(event: RecentlyBoughtEvent): AnalyticsEvent = when (event) {
            is ViewRecentlyBoughtBlock -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to null,
                    "feature" to "recently_bought",
                    "index" to event.index,
                    "total_indices" to event.totalIndices
                ),
                isPrivacyFriendly = false
            )
            is ViewRecentlyBoughtProduct -> AnalyticsEvent(
                name = "view_item",
                params = mapOf(
                    "sub_feature" to "recently_bought",
                    "feature" to "recently_bought",
                    "item_id" to event.itemId
                ),
                isPrivacyFriendly = false
            )
            is ShowRecentlyBoughtProduct -> AnalyticsEvent(
                name = "show_item",
                params = mapOf(
                    "sub_feature" to "recently_bought",
                    "feature" to "recently_bought",
                    "item_id" to event.itemId
                ),
                isPrivacyFriendly = false
            )
            is ViewRecentlyBoughtAccessories -> AnalyticsEvent(
                name = "view_items",
                params = mapOf(
                    "has_highlighted_segment" to null,
                    "sub_feature" to "accessories",
                    "feature" to "recently_bought",
                    "item_ids" to event.itemIds
                ),
                isPrivacyFriendly = false
            )
            is ShowRecentlyBoughtAccessories -> AnalyticsEvent(
                name = "show_items",
                params = mapOf(
                    "sub_feature" to "accessories",
                    "feature" to "recently_bought",
                    "item_ids" to event.itemIds
                ),
                isPrivacyFriendly = false
            )
            is SelectProduct -> AnalyticsEvent(
                name = "select_item",
                params = mapOf(
                    "method" to "image",
                    "sub_feature" to "recently_bought",
                    "feature" to "recently_bought",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId
                ),
                isPrivacyFriendly = false
            )
            is SelectProductType -> AnalyticsEvent(
                name = "select_item_list",
                params = mapOf(
                    "sub_feature" to "accessories",
                    "feature" to "recently_bought",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_list_id" to event.itemListId,
                    "item_list_name" to event.itemListName,
                    "number_of_items" to event.numberOfItems
                ),
                isPrivacyFriendly = false
            )
        }
    }

    /**
     * Mapped to the generic "view_content" name. Only feature "recently_bought" sets it apart,
     * since sub_feature and content are both null.
     */
    data class ViewRecentlyBoughtBlock(
        val index: Int,
        val totalIndices: Int
    ) : RecentlyBoughtEvent()

    /**
     * This event and ShowRecentlyBoughtProduct carry the same item id and the same map. They
     * differ only in event name: "view_item" versus "show_item".
     */
    data class ViewRecentlyBoughtProduct(
        val itemId: Int
    ) : RecentlyBoughtEvent()

    data class ShowRecentlyBoughtProduct(
        val itemId: Int
    ) : RecentlyBoughtEvent()

    /**
     * itemIds is stored in "item_ids" as the list object, for example listOf(10, 11, 12). This
     * "view_items" event also carries has_highlighted_segment as null, which its "show_items"
     * counterpart leaves out.
     */
    data class ViewRecentlyBoughtAccessories(
        val itemIds: List<Int>
    ) : RecentlyBoughtEvent()

    data class ShowRecentlyBoughtAccessories(
        val itemIds: List<Int>
    ) : RecentlyBoughtEvent()

    /**
     * Becomes "select_item" with method fixed to "image". The mini cart's color alternative event
     * uses the same name and differs by its feature and sub_feature.
     */
    data class SelectProduct(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int
    ) : RecentlyBoughtEvent()

    /**
     * Becomes "select_item_list" with sub_feature "accessories". numberOfItems is copied
     * separately from totalIndices. For example, a list at index 1 of 3 holding 8 items yields
     * index 1, total_indices 3 and number_of_items 8.
     */
    data class SelectProductType(
        val index: Int,
        val totalIndices: Int,
        val itemListId: Int,
        val itemListName: String,
        val numberOfItems: Int
    ) : RecentlyBoughtEvent()
}
