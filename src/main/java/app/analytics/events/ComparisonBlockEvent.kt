/*
 * Describes user interactions with a comparison content block as a closed set of data classes, and
 * converts each one into a generic AnalyticsEvent through a single mapper. Callers build one of
 * the subclasses with the positions and ids they have, then pass it to
 * ComparisonBlockEventMapper.toAnalyticsEvent. The mapper picks a fixed event name, adds constant
 * feature and sub-feature values, and copies the caller's fields into a parameter map. It keeps no
 * state between calls, so each result depends only on the event passed in.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Sealed, so the mapper's when expression can cover every subclass without an else branch, and
 * adding a subclass without a matching branch stops compilation.
 */
sealed class ComparisonBlockEvent : Marker {

    /**
     * Maps to click_next_previous with sub_feature fixed to next_previous_arrow. visibleIndices is
     * a count, while visibleItems is passed through unchanged, so a null list arrives as a null
     * parameter value rather than a missing key.
     */
    data class ClickNextPrevious(
        val index: Int,
        val totalIndices: Int,
        val visibleIndices: Int,
        val visibleItems: List<Int>?,
        val direction: String?,
        val correlationId: String?
    ) : ComparisonBlockEvent()

    /**
     * Maps to select_add_to_cart_button, where the mapper fixes component to button and
     * sub_feature to add_to_cart; only orderType and correlationId may be null.
     */
    data class SelectAddToCartButton(
        val itemId: Int,
        val orderType: String?,
        val index: Int,
        val totalIndices: Int,
        val correlationId: String?
    ) : ComparisonBlockEvent()

    /**
     * Shares the event name select_item with other mappers, so downstream only feature
     * content_blocks_comparison and sub_feature comparison_items tell this one apart.
     */
    data class SelectItemInItemCard(
        val index: Int,
        val totalIndices: Int,
        val method: String?,
        val itemId: Int,
        val correlationId: String?
    ) : ComparisonBlockEvent()

    /**
     * Maps to select_navigation with sub_feature written as an explicit null key, so the map
     * always holds seven entries, even when url and redirect are null.
     */
    data class SelectNavigation(
        val index: Int,
        val totalIndices: Int,
        val url: String?,
        val redirect: String?,
        val correlationId: String?
    ) : ComparisonBlockEvent()

    /**
     * Maps to select_visual with visual_type fixed to image; title is the only descriptive field
     * taken from the caller.
     */
    data class SelectVisual(
        val index: Int,
        val totalIndices: Int,
        val title: String?,
        val correlationId: String?
    ) : ComparisonBlockEvent()

    /**
     * Unlike the other subclasses, this one takes its sub-feature from the caller instead of
     * having the mapper fix it or set it to null.
     */
    data class ShowComparisonBlock(
        val title: String?,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String?,
        val correlationId: String?
    ) : ComparisonBlockEvent()

    /**
     * Carries no position data; its map holds item_ids, correlation_id, the feature constant and a
     * null sub_feature.
     */
    data class ShowItems(
        val itemIds: List<Int>?,
        val correlationId: String?
    ) : ComparisonBlockEvent()

    /**
     * Emitted under the generic name view_content, with sub_feature and content both present as
     * null entries.
     */
    data class ViewComparisonBlock(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String?
    ) : ComparisonBlockEvent()

    object ComparisonBlockEventMapper {

        // JvmStatic gives Java callers a static method on the mapper object. Each branch builds
        // params with mapOf, which keeps insertion order and stores nulls as real entries, and
        // each passes false as the third AnalyticsEvent argument. For example,
        // ViewComparisonBlock(1, 4, null) becomes view_content with index 1, total_indices 4, a
        // null correlation_id and feature content_blocks_comparison.
        @JvmStatic
        fun toAnalyticsEvent(event: ComparisonBlockEvent): AnalyticsEvent {
            return when (event) {
                is ClickNextPrevious -> AnalyticsEvent(
                    name = "click_next_previous",
                    params = mapOf(
                        "visible_indices" to event.visibleIndices,
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "direction" to event.direction,
                        "sub_feature" to "next_previous_arrow",
                        "feature" to "content_blocks_comparison",
                        "visible_items" to event.visibleItems,
                        "correlation_id" to event.correlationId,
                    ),
                    false
                )

                is SelectAddToCartButton -> AnalyticsEvent(
                    name = "select_add_to_cart_button",
                    params = mapOf(
                        "component" to "button",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "feature" to "content_blocks_comparison",
                        "sub_feature" to "add_to_cart",
                        "item_id" to event.itemId,
                        "order_type" to event.orderType,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )

                is SelectItemInItemCard -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "feature" to "content_blocks_comparison",
                        "sub_feature" to "comparison_items",
                        "method" to event.method,
                        "item_id" to event.itemId,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )

                is SelectNavigation -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_comparison",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "url" to event.url,
                        "redirect" to event.redirect,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )

                is SelectVisual -> AnalyticsEvent(
                    name = "select_visual",
                    params = mapOf(
                        "sub_feature" to null,
                        "visual_type" to "image",
                        "feature" to "content_blocks_comparison",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "title" to event.title,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )

                is ShowComparisonBlock -> AnalyticsEvent(
                    name = "show_comparison_block",
                    params = mapOf(
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "feature" to "content_blocks_comparison",
                        "sub_feature" to event.subFeature,
                        "title" to event.title,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )

                is ShowItems -> AnalyticsEvent(
                    name = "show_items",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "content_blocks_comparison",
                        "item_ids" to event.itemIds,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )

                is ViewComparisonBlock -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to null,
                        "feature" to "content_blocks_comparison",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "correlation_id" to event.correlationId
                    ),
                    false
                )
            }
        }
    }
}
