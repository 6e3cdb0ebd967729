/*
 * Models mini cart actions in checkout and turns each into an analytics event tagged with feature
 * mini_cart_in_checkout. Callers pick one of the data classes, whose fields all have defaults so
 * any of them can be built with no arguments, and pass it to MiniCartEventMapper.toAnalyticsEvent.
 * That method picks the event name by subclass and builds a fixed parameter map, keeping no state
 * between calls.
 */
package app.analytics.events

import shop.marker.Marker

sealed class MiniCartEvent2 : Marker {

    data class SelectCart(
        val content: String? = null,
    ) : MiniCartEvent2()

    /**
     * Maps to select_more, the same event name the FAQ mapper uses for a question tap; the two are
     * told apart by feature.
     */
    data class SelectMoreLessShoppingcartItems(
        val content: String? = null,
    ) : MiniCartEvent2()

    data class SelectProductTitle(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val method: String? = null,
        val itemId: Int = 0
    ) : MiniCartEvent2()

    /**
     * Its content is forwarded as the content param of a select_content event and may be null.
     */
    data class SelectChargerIcon(
        val content: String? = null,
    ) : MiniCartEvent2()

    /**
     * itemIds is one string, passed unchanged as item_ids, so any list format must already be
     * applied by the caller.
     */
    data class ShowCartContent (
        val itemIds: String? = null,
    ) : MiniCartEvent2()

    data class ShowTotalAmount (
        val totalAmount : Float = 0.0f,
        val subFeature: String? = null,
    ) : MiniCartEvent2()

    // Turns a mini cart event into the generic analytics event.
    object MiniCartEventMapper {
        /**
         * Exhaustive when over the sealed class, so a new MiniCartEvent2 subclass must get a
         * branch here before the code compiles.
         */
        fun toAnalyticsEvent(event: MiniCartEvent2): AnalyticsEvent {
            // SelectCart and SelectProductTitle both map to the name select_navigation, and
            // ShowCartContent maps to show_items, the same name the recently viewed mapper uses.
            return when (event) {

                is SelectCart -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "mini_cart_in_checkout",
                        "index" to null,
                        "total_indices" to null,
                        "url" to null,
                        "redirect" to null
                    )
                )

                is SelectMoreLessShoppingcartItems -> AnalyticsEvent(
                    name = "select_more",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "mini_cart_in_checkout",
                        "content" to null,
                        "correlation_id" to null
                    )
                )

                is SelectProductTitle -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "mini_cart_in_checkout",
                        "index" to null,
                        "total_indices" to null,
                        "url" to null,
                        "redirect" to null
                    )
                )

                is SelectChargerIcon -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "mini_cart_in_checkout",
                        "content" to event.content
                    )
                )

                is ShowCartContent -> AnalyticsEvent(
                    name = "show_items",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "mini_cart_in_checkout",
                        "item_ids" to event.itemIds
                    )
                )

                is ShowTotalAmount -> AnalyticsEvent(
                    name = "show_amount",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "mini_cart_in_checkout",
                        "amount" to null,
                        "personalized" to true
                    )
                )
            }
        }
    }
}
