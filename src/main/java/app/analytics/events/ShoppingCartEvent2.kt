/*
 * Maps shopping cart interactions to AnalyticsEvent values through
 * ShoppingCartAnalyticsMapper.toAnalyticsEvent. That method sets the event name and the feature
 * per subclass, either "shopping_cart_dropdown" or "shopping_cart_overview", and fills the rest
 * from the event's fields. Two nested enums carry the string values for the cart dropdown's
 * content and sub_feature, read through their value property.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ShoppingCartEvent2: Marker {
    object ShoppingCartAnalyticsMapper {
        fun toAnalyticsEvent(event: ShoppingCartEvent2): AnalyticsEvent {
            return when (event) {
                is SelectShoppingCart -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "shopping_cart_dropdown",
                        "content" to event.content.value,
                        "sub_feature" to event.subFeature.value,
                    ),
                )
                is SelectItem -> AnalyticsEvent(
                    name = "select_item",
                    params = mapOf(
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "method" to event.method,
                            "feature" to "shopping_cart_overview",
                            "item_id" to event.itemId,
                            "sub_feature" to event.subFeature,
                    )
                )
                is SelectEnergyLabelInformation -> AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                                "feature" to "shopping_cart_overview",
                                "content" to event.content,
                        )
                )
                is SelectChargerIcon -> AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                                "sub_feature" to null,
                                "feature" to "shopping_cart_dropdown",
                                "content" to event.content,
                        )
                )

            }
        }
    }
    /**
     * The map object itself becomes the content parameter value, so changing its entries after the
     * event is built changes what a later mapping reports.
     */
    data class SelectChargerIcon(val content: MutableMap<String, String>) : ShoppingCartEvent2()

    /**
     * Unlike the other branches, its event has no sub_feature key at all rather than a null one.
     */
    data class SelectEnergyLabelInformation(val content: MutableMap<String, String>) : ShoppingCartEvent2()
    /**
     * method and a nullable subFeature come from the caller; a null subFeature is sent as a null
     * sub_feature value.
     */
    data class SelectItem(
            val index: Int,
            val totalIndices: Int,
            val method: String,
            val itemId: Int,
            val subFeature: String?,
    ) : ShoppingCartEvent2()
    /**
     * For example SelectShoppingCart(ORDER_BUTTON, HEADER) maps to content "order_button" and
     * sub_feature "header".
     */
    data class SelectShoppingCart(
            val content: ShoppingCartContent,
            val subFeature: ShoppingCartSubFeature,
    ) : ShoppingCartEvent2()

    enum class ShoppingCartContent(val value: String) {
        TITLE("title"),
        ORDER_BUTTON("order_button"),
        CHANGE_CART_LINK("change_cart_link"),
        ICON("icon"),
    }

    enum class ShoppingCartSubFeature(val value: String) {
        HEADER("header"),
        BOTTOM_NAVIGATION("bottom_navigation")
    }
}
