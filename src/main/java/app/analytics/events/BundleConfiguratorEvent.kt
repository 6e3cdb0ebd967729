/*
 * Defines the analytics events a bundle configurator content block can emit and turns each one
 * into an AnalyticsEvent. Callers build one of the sealed subclasses with whatever position, item
 * and correlation data it needs. BundleConfiguratorMapper.toAnalytics then picks the event name
 * and builds a parameter map for that subclass. Every map carries the same "feature" string, and
 * each event is built with false as its last constructor argument.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Analytics events for Bundle Configurator component
 */
sealed class BundleConfiguratorEvent : Marker {
    /**
     * A view of the block at position index out of totalIndices; mapped to "view_content" with
     * "sub_feature" and "content" present as keys holding null values.
     */
    data class View(val index: Int, val totalIndices: Int, val correlationId: String) : BundleConfiguratorEvent()
    /**
     * The only subclass here with a url; redirect and correlationId may be null and are still put
     * into the map under their keys as null values rather than left out.
     */
    data class SelectArticle(val index: Int, val totalIndices: Int, val url: String, val redirect: String?, val correlationId: String?) : BundleConfiguratorEvent()
    /**
     * Mapped to "select_item" with "method" fixed to "title"; the mapper sets no other method
     * value for item selection.
     */
    data class SelectItem(val index: Int, val totalIndices: Int, val itemId: Int, val correlationId: String) : BundleConfiguratorEvent()
    /**
     * Same fields as RemoveItemFromBundle; both maps also carry a "list" key with a null value,
     * which no other event in this file sends.
     */
    data class AddItemToBundle(val index: Int, val totalIndices: Int, val itemId: Int, val correlationId: String) : BundleConfiguratorEvent()
    data class RemoveItemFromBundle(val index: Int, val totalIndices: Int, val itemId: Int, val correlationId: String) : BundleConfiguratorEvent()
    /**
     * Carries no index; the attached ids go into the map as the List itself, e.g. primaryItemId 5
     * with [7, 9] yields "primary_item_id" 5 and "attached_item_ids" [7, 9].
     */
    data class ShownAlternatives(val primaryItemId: Int, val attachedItemIds: List<Int>, val correlationId: String?) : BundleConfiguratorEvent()
    /**
     * The only event here whose "sub_feature" is filled, from subFeature.value; its title becomes
     * the "content" parameter of "show_content".
     */
    data class Show(val title: String, val index: Int, val totalIndices: Int, val subFeature: AnalyticsSubFeature, val correlationId: String) : BundleConfiguratorEvent()
    /**
     * orderType is passed through unchanged as "order_type"; correlationId is nullable here,
     * unlike View, SelectItem and the bundle add and remove events.
     */
    data class AddToShoppingCart(val itemId: Int, val orderType: String, val index: Int, val totalIndices: Int, val correlationId: String?) : BundleConfiguratorEvent()
    /**
     * Maps to "close" with only the feature, a null sub feature and the correlation id.
     */
    data class ClosePanel(val correlationId: String) : BundleConfiguratorEvent()
}

/**
 * Mapper for BundleConfiguratorEvent to AnalyticsEvent
 */
object BundleConfiguratorMapper {
    /**
     * Builds a new AnalyticsEvent on each call from the event's fields and fixed strings; it keeps
     * no state, so calls may come in any order.
     */
    fun toAnalytics(event: BundleConfiguratorEvent): AnalyticsEvent {
        // The when is an expression over a sealed class with no else branch, so adding a subclass
        // without a matching branch stops compilation.
        return when (event) {
            is BundleConfiguratorEvent.View -> AnalyticsEvent(
                "view_content",
                mapOf(
                    "sub_feature" to null,
                    "content" to null,
                    "feature" to "content_blocks_bundle_configurator",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is BundleConfiguratorEvent.SelectArticle -> AnalyticsEvent(
                "select_navigation",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "content_blocks_bundle_configurator",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to event.url,
                    "redirect" to event.redirect,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is BundleConfiguratorEvent.SelectItem -> AnalyticsEvent(
                "select_item",
                mapOf(
                    "sub_feature" to null,
                    "method" to "title",
                    "feature" to "content_blocks_bundle_configurator",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is BundleConfiguratorEvent.AddItemToBundle -> AnalyticsEvent(
                "add_item",
                mapOf(
                    "list" to null,
                    "sub_feature" to null,
                    "feature" to "content_blocks_bundle_configurator",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is BundleConfiguratorEvent.RemoveItemFromBundle -> AnalyticsEvent(
                "remove_item",
                mapOf(
                    "list" to null,
                    "sub_feature" to null,
                    "feature" to "content_blocks_bundle_configurator",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is BundleConfiguratorEvent.ShownAlternatives -> AnalyticsEvent(
                "show_accessory_items",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "content_blocks_bundle_configurator",
                    "primary_item_id" to event.primaryItemId,
                    "attached_item_ids" to event.attachedItemIds,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is BundleConfiguratorEvent.Show -> AnalyticsEvent(
                "show_content",
                mapOf(
                    "feature" to "content_blocks_bundle_configurator",
                    "content" to event.title,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "sub_feature" to event.subFeature.value,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is BundleConfiguratorEvent.AddToShoppingCart -> AnalyticsEvent(
                "add_to_shopping_cart",
                mapOf(
                    "feature" to "content_blocks_bundle_configurator",
                    "sub_feature" to null,
                    "item_id" to event.itemId,
                    "order_type" to event.orderType,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is BundleConfiguratorEvent.ClosePanel -> AnalyticsEvent(
                "close",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "content_blocks_bundle_configurator",
                    "correlation_id" to event.correlationId
                ),
                false
            )
        }
    }
}
