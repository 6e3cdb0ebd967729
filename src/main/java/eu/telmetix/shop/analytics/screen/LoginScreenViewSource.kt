/*
 * Lists the places a login screen can be opened from, each paired with the lowercase source string
 * used for analytics reporting, so screen views can be attributed to their entry point.
 */
package eu.telmetix.shop.analytics.screen

import androidx.annotation.Keep

@Keep
enum class LoginScreenViewSource(val source: String) {
    HOME("home"),
    WISHLIST("wishlist"),
    CHECKOUT("checkout"),
    MORE("more"),
    PRODUCT("product"),
    MY_INFORMATION("my_information"),
    ORDER("order"),
    RETURNS("returns"),
    UNKNOWN(""),
    MY_ADDRESSBOOK("my_addressbook"),
    DISCOUNTS("my_discounts"),
    DEEPLINK("deeplink"),
    ONBOARDING("onboarding"),
    CREDITS("my_credits"),
    ENERGY_FOR_EVERYONE("energy_for_everyone"),
    ENERGY_ENTRANCE("energy_entrance"),
    ENERGY_GATE("energy_gate"),
    CART("cart")
}
