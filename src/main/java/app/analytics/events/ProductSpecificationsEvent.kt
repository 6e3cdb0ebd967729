/*
 * Defines product-specifications events and maps them through ProductSpecificationsMapper into
 * AnalyticsEvent objects, all with feature "product_specifications". Some events take sub_feature
 * from SpecificationsSubFeature. Others hardcode it to "specifications", "composed_content" or
 * "specifications_product_tab", or send null. Two subtypes share the name "select_item": the
 * composed-item case uses a method supplied by the caller, while the tab case always uses "link".
 * The set of keys differs per branch, so consumers should not expect the same params on every
 * event.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductSpecificationsEvent : Marker {
    /**
     * Maps to "select_all" with the content key present but null.
     */
    data class ClickAll(val subFeature: SpecificationsSubFeature) : ProductSpecificationsEvent()
    /**
     * Maps to "read_reviews"; sub_feature is always "composed_content" and itemId is sent as an
     * Int under "item_id".
     */
    data class ClickReviews(val itemId: Int) : ProductSpecificationsEvent()
    /**
     * The property name and value are passed through untouched as "property_name" and
     * "property_value".
     */
    data class ReadPropertyExplanation(
        val propertyName: String,
        val propertyValue: String,
        val subFeature: SpecificationsSubFeature,
    ) : ProductSpecificationsEvent()
    /**
     * Always sent with method "typing" and sub_feature "specifications", whatever the caller's
     * context.
     */
    data class Search(val searchTerm: String) : ProductSpecificationsEvent()
    /**
     * The method string is not checked and is forwarded as given. sub_feature is sent as null.
     */
    data class SelectItemInComposed(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int,
    ) : ProductSpecificationsEvent()
    /**
     * Maps to "select_content" with sub_feature fixed to "specifications".
     */
    data class SelectProduct(val content: String) : ProductSpecificationsEvent()
    /**
     * For example, index 0, totalIndices 3 and itemId 42 produce "select_item" with method "link",
     * sub_feature "specifications_product_tab", index 0, total_indices 3 and item_id 42.
     */
    data class SelectProductSpecificationsTab(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
    ) : ProductSpecificationsEvent()
    /**
     * Maps to "view_element" and sends only feature and sub_feature.
     */
    data class ViewElement(val subFeature: SpecificationsSubFeature) : ProductSpecificationsEvent()

    /**
     * Supplies sub_feature for ClickAll, ReadPropertyExplanation and ViewElement.
     */
    enum class SpecificationsSubFeature(val value: String) {
        SHORT_SPECIFICATIONS("short_specifications"),
        COMPOSED_CONTENT("composed_content"),
    }

    object ProductSpecificationsMapper {
        /**
         * Picks the event name and params by subtype. Integers are kept as Int values in the map
         * rather than converted to strings.
         */
        @Suppress("LongMethod")
        fun toAnalyticsEvent(event: ProductSpecificationsEvent): AnalyticsEvent =
            when (event) {
                is ClickAll -> AnalyticsEvent(
                    name = "select_all",
                    params = mapOf(
                        "content" to null,
                        "feature" to "product_specifications",
                        "sub_feature" to event.subFeature.value,
                    ),
                )
                is ClickReviews -> AnalyticsEvent(
                    name = "read_reviews",
                    params = mapOf(
                        "sub_feature" to "composed_content",
                        "feature" to "product_specifications",
                        "item_id" to event.itemId,
                    ),
                )
                is ReadPropertyExplanation -> AnalyticsEvent(
                    name = "read_property_explanation",
                    params = mapOf(
                        "feature" to "product_specifications",
                        "property_name" to event.propertyName,
                        "property_value" to event.propertyValue,
                        "sub_feature" to event.subFeature.value,
                    ),
                )
                is Search -> AnalyticsEvent(
                    name = "search",
                    params = mapOf(
                        "sub_feature" to "specifications",
                        "method" to "typing",
                        "feature" to "product_specifications",
                        "search_term" to event.searchTerm,
                    ),
                )
                is SelectItemInComposed -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "feature" to "product_specifications",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "method" to event.method,
                        "item_id" to event.itemId,
                        "sub_feature" to null,
                    ),
                )
                is SelectProduct -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "specifications",
                        "feature" to "product_specifications",
                        "content" to event.content,
                    ),
                )
                is SelectProductSpecificationsTab -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to "specifications_product_tab",
                        "method" to "link",
                        "feature" to "product_specifications",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_id" to event.itemId,
                    ),
                )
                is ViewElement -> AnalyticsEvent(
                    name = "view_element",
                    params = mapOf(
                        "feature" to "product_specifications",
                        "sub_feature" to event.subFeature.value,
                    ),
                )
            }
    }
}
