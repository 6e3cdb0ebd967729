/*
 * Defines the cart events and turns each into an AnalyticsEvent through CartEventMapper. A caller
 * builds one of the three data classes and passes it to toAnalytics, whose when expression picks
 * the event name and fills a parameter map. Every branch passes false as the third argument.
 * Optional values such as orderType and method are sent as their value string, or as null when
 * absent.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CartEvent2 : Marker {
    /**
     * Index and totalIndices default to 0, so an unset position is sent as 0 and is never left out
     * of the map.
     */
    data class AddToCart(
        val itemId: Int = 0,
        val orderType: AddToCartOrderType? = null,
        val index: Int = 0,
        val totalIndices: Int = 0,
    ) : CartEvent2()

    data class SelectAll(
        val content: String? = null,
    ) : CartEvent2()

    data class SelectItem(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val method: MethodType? = null,
        val itemId: Int = 0,
    ) : CartEvent2()

    internal object CartEventMapper {

        /**
         * The when needs no else branch because CartEvent2 is sealed, so adding a subclass without
         * a branch here stops the code from compiling.
         */
        fun toAnalytics(event: CartEvent2): AnalyticsEvent = when (event) {
            is CartEvent2.AddToCart -> AnalyticsEvent(
                name = "add_to_cart",
                params = mapOf(
                    "order_type" to event.orderType?.value,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                    "sub_feature" to null,
                    "feature" to "second_chance_alternative",
                ),
                false,
            )

            is CartEvent2.SelectAll -> AnalyticsEvent(
                name = "select_all",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "second_chance_alternatives",
                    "content" to null,
                ),
                false,
            )

            is CartEvent2.SelectItem -> AnalyticsEvent(
                name = "select_item",
                params = mapOf(
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "method" to event.method?.value,
                    "item_id" to event.itemId,
                    "sub_feature" to "shopping_cart_overview",
                    "feature" to "second_chance_alternative",
                ),
                false,
            )
        }
    }

    /**
     * The order type of an added item; its value string is sent as "order_type". No sender in the
     * tree names one yet.
     */
    enum class AddToCartOrderType(val value: String)
}
