/*
 * Defines the fixed set of analytics event categories, each constant carrying the lowercase string
 * value that is sent in place of the enum name.
 */
package eu.telmetix.shop.analytics.event.firebase

import androidx.annotation.Keep

@Keep
enum class EventCategory(val value: String) {
    SECOND_CHANCE_CATEGORY("second_chance"),
    PRODUCT_SCREEN_CATEGORY("responsive_product_page"),
    CROSS_SELL_OVERLAY_CATEGORY("cart_overlay"),
    COMPARISON_SCREEN_CATEGORY("comparison"),
    SEARCH_SCREEN_CATEGORY("search"),
    WISH_LIST_SCREEN_CATEGORY("wish_list"),
    PRE_ORDER_CATEGORY("pre_order")
}
