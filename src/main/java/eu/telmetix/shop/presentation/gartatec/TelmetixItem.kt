/*
 * Enumerates the menu entries this screen can show and route; @Keep stops the shrinker from
 * removing or renaming them.
 */
package eu.telmetix.shop.presentation.gartatec

import androidx.annotation.Keep

@Keep
enum class TelmetixItem {
    MY_ORDERS,
    MY_RETURNS,
    NOTIFICATIONS,
    MY_INFORMATION,
    MY_ADDRESS_BOOK,
    CREDITS,
    DISCOUNTS,
    ENERGY,
    SOLAR_PANELS,
    CHARGING_STATIONS,
    CUSTOMER_SERVICE,
    APP_SETTINGS,
    STORES,
    FEEDBACK,
    IMPRESSUM,
    DEBUG,
    RATE_OUR_APP
}
