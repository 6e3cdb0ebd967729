/*
 * Represents product-content events and maps each one to an AnalyticsEvent whose feature is
 * composed_product_content. A caller constructs a subtype and passes it to
 * TelveVexEventMapper.toAnalyticsEvent. SelectProduct copies index, totalIndices, itemId and the
 * ProductMethod string into its parameters, while the singletons ShowContent and
 * SelectAllSpecifications produce fixed maps.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * No branch in TelveVexEventMapper sets a sub_feature; it is always null for these events.
 */
sealed class TelveVexEvent : Marker {

    object ShowContent : TelveVexEvent()

    /**
     * Each field here is copied into select_item: index and totalIndices go out as index and
     * total_indices, and method goes out as its value string.
     */
    data class SelectProduct(
        val index: Int,
        val totalIndices: Int,
        val method: ProductMethod,
        val itemId: Int,
    ) : TelveVexEvent()

    /**
     * value is the method parameter of select_item, e.g. LINK sends "link".
     */
    enum class ProductMethod(val value: String) {
        IMAGE("image"),
        TITLE("title"),
        LINK("link"),
    }

    data class ClickReviews(
        val itemId: Int = 0,
    ) : TelveVexEvent()

    /**
     * Its event name select_all is shared with SupportTopicEventMapper; feature
     * composed_product_content and content product_specifications set it apart.
     */
    object SelectAllSpecifications : TelveVexEvent()

    object TelveVexEventMapper {

        fun toAnalyticsEvent(event: TelveVexEvent): AnalyticsEvent {
            // Exhaustive over the four subtypes, so a new one must add a branch here; every branch
            // writes the same feature string.
            return when (event) {
                is ShowContent -> AnalyticsEvent(
                    name = "show_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "composed_product_content",
                    ),
                    false
                )

                is SelectProduct -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "composed_product_content",
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "method" to event.method.value,
                        "item_id" to event.itemId,
                    ),
                    false
                )

                is ClickReviews -> AnalyticsEvent(
                    name = "read_reviews",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "composed_product_content",
                        "item_id" to 0,
                    ),
                    false
                )

                is SelectAllSpecifications -> AnalyticsEvent(
                    name = "select_all",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to "product_specifications",
                        "feature" to "composed_product_content",
                    ),
                    false
                )
            }
        }

    }
}
