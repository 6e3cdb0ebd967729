/*
 * Lists the sections the advanced home screen can show. The order repository returns an ordered
 * list of these values.
 */
package app.home3

/**
 * Sections of the advanced home screen
 */
enum class HomeScreenSection : eu.telmetix.shop.domain.home.HomeScreenItem {
    USP,
    LOCATION_BAR,
    LEADER_BANNERS,
    BIG_BANNER,
    SMALL_BANNERS,
    WELCOME,
    ORDER_STATUS_FEEDBACK,
    ACCESSORIES_FOR_DEVICE,
    CATALOG,
    APP_FEATURES,
    RECENTLY_VIEWED,
    ENERGY_ENTRANCE,
    DEVICE_UPGRADE,
    INSPIRATION_BANNERS,
    ENERGY_INSIGHTS_ENTRANCE,
    PROMOTIONAL_PUSH_NOTIFICATION_VARIANT_A,
    PROMOTIONAL_PUSH_NOTIFICATION_VARIANT_B
}
