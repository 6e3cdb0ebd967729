/*
 * Describes product-page analytics events as subtypes of a sealed class and converts them in the
 * nested EventMapper into AnalyticsEvent values. Each value is a fixed event name plus a map of
 * string keys to event fields and constant labels. Screens construct a subtype with positional and
 * item data and pass it to toAnalyticsEvent, which holds no state, so call order does not matter.
 * Several subtypes share an event name and are told apart only by their sub_feature or method
 * values.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductEvent4 : Marker {
    /**
     * subFeature defaults to null, so callers can omit it.
     */
    data class AddAccessoryToCart(
        val primaryItemId: Int,
        val attachedItemId: Int,
        val index: Int,
        val totalIndices: Int,
        val cardHasHighlightedSegment: Boolean,
        val subFeature: String? = null
    ) : ProductEvent4()

    data class ClickReviewsOfShownProduct(val itemId: Int, val subFeature: String? = null) : ProductEvent4()
    data class OpenProductSummary(val subFeature: String? = null) : ProductEvent4()
    /**
     * Becomes select_items with sub_feature upsell_collection; itemIds is stored as the list
     * itself, or null, not joined into a string.
     */
    data class OpenUpsellDropdown(
        val index: Int,
        val totalIndices: Int,
        val itemIds: List<Int>?
    ) : ProductEvent4()

    data class SelectAlternativeItem(
        val index: Int,
        val totalIndices: Int,
        val method: String?,
        val itemId: Int
    ) : ProductEvent4()

    /**
     * Becomes select_item_list with sub_feature null; index and totalIndices pass through
     * unchecked, so index 2 of totalIndices 5 arrives as 2 and 5, whatever numbering base the
     * caller uses.
     */
    data class SelectChooseAlternative(
        val index: Int,
        val totalIndices: Int,
        val itemListId: Int,
        val itemListName: String?,
        val numberOfItems: Int
    ) : ProductEvent4()

    /**
     * Becomes select_item with sub_feature color_collection and method fixed to image; it shares
     * its name with SelectUpsellAlternative, so sub_feature is what separates them.
     */
    data class SelectColorAlternative(val index: Int, val totalIndices: Int, val itemId: Int) : ProductEvent4()
    data class SelectEnergyLabelInformation(val content: String?) : ProductEvent4()
    /**
     * Also becomes select_item, but with sub_feature upsell_collection and method mapped to null
     * rather than omitted.
     */
    data class SelectUpsellAlternative(val index: Int, val totalIndices: Int, val itemId: Int) : ProductEvent4()
    /**
     * Becomes show_accessory_items with both sub_feature and feature set to
     * segmented_producttype_section.
     */
    data class ShowAccessoryProducts(val primaryItemId: Int, val attachedItemIds: List<Int>?) : ProductEvent4()
    /**
     * Emits the same show_accessory_items name and parameter keys as ShowAccessoryProducts; only
     * sub_feature, segmented_producttype_section_alternative_overlay, tells the two apart.
     */
    data class ShownAlternatives(val primaryItemId: Int, val attachedItemIds: List<Int>?) : ProductEvent4()
    /**
     * Becomes view_items with no index parameters; hasHighlightedSegment is sent as a Boolean
     * under has_highlighted_segment.
     */
    data class ViewSegmentedProducttypeSection(
        val itemIds: List<Int>?,
        val hasHighlightedSegment: Boolean
    ) : ProductEvent4()

    object EventMapper {
        fun toAnalyticsEvent(event: ProductEvent4): AnalyticsEvent {
            // Exhaustive when over the sealed class: adding a subtype breaks compilation until a
            // branch exists. Every branch that builds an AnalyticsEvent sets feature to
            // segmented_producttype_section, and mapOf keeps null values as present keys.
            return when (event) {
                is AddAccessoryToCart -> TODO()
                is ClickReviewsOfShownProduct -> TODO()
                is OpenProductSummary -> TODO()
                is OpenUpsellDropdown -> AnalyticsEvent(
                    name = "select_items",
                    params = mapOf(
                        "sub_feature" to ("upsell_collection"),
                        "feature" to ("segmented_producttype_section"),
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_ids" to event.itemIds
                    )
                )

                is SelectAlternativeItem -> TODO()
                is SelectChooseAlternative -> AnalyticsEvent(
                    name = "select_item_list",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to ("segmented_producttype_section"),
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_list_id" to event.itemListId,
                        "item_list_name" to event.itemListName,
                        "number_of_items" to event.numberOfItems
                    )
                )

                is SelectColorAlternative -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to ("color_collection"),
                        "method" to ("image"),
                        "feature" to ("segmented_producttype_section"),
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    )
                )

                is SelectEnergyLabelInformation -> TODO()
                is SelectUpsellAlternative -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to ("upsell_collection"),
                        "method" to null,
                        "feature" to ("segmented_producttype_section"),
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId
                    )
                )

                is ShowAccessoryProducts -> AnalyticsEvent(
                    name = "show_accessory_items",
                    params = mapOf(
                        "sub_feature" to ("segmented_producttype_section"),
                        "feature" to ("segmented_producttype_section"),
                        "primary_item_id" to event.primaryItemId,
                        "attached_item_ids" to event.attachedItemIds
                    )
                )

                is ShownAlternatives -> AnalyticsEvent(
                    name = "show_accessory_items",
                    params = mapOf(
                        "sub_feature" to ("segmented_producttype_section_alternative_overlay"),
                        "feature" to ("segmented_producttype_section"),
                        "primary_item_id" to event.primaryItemId,
                        "attached_item_ids" to event.attachedItemIds
                    )
                )

                is ViewSegmentedProducttypeSection -> AnalyticsEvent(
                    name = "view_items",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to ("segmented_producttype_section"),
                        "item_ids" to event.itemIds,
                        "has_highlighted_segment" to event.hasHighlightedSegment
                    )
                )

            }
        }
    }
}
