/*
 * Turns a product-reference selection into a "select_item" AnalyticsEvent under feature
 * "product_reference". The event carries how the product was picked and the product's item id.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductReferenceEvent : Marker {
    data class SelectProduct(
        val method: ProductReferenceMethod,
        val itemId: Int,
    ) : ProductReferenceEvent()

    object ProductReferenceMapper {
        fun toProductReferenceEvent(event: ProductReferenceEvent): AnalyticsEvent {
            // Index and total_indices are fixed at 1. For example, SelectProduct(TITLE, 42) yields
            // method "title" and item_id 42.
            return when (event) {
                is SelectProduct -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                        "sub_feature" to null,
                        "index" to 1, "total_indices" to 1,
                        "feature" to "product_reference",
                        "method" to event.method.value,
                        "item_id" to event.itemId
                    ),
                    false
                )
            }
        }
    }

    /**
     * value is the string sent as the method parameter, not the enum constant's name.
     */
    enum class ProductReferenceMethod(val value: String) {
        IMAGE("image"),
        TITLE("title"),
        LINK("link")
    }
}
