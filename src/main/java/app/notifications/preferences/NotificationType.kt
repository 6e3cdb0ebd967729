/*
 * Names each notification kind: the three push categories plus local STORES.
 */
package app.notifications.preferences

enum class NotificationType {
    PROMOTIONAL,
    ORDER_INFO,
    PRODUCT_INFO,
    STORES,
}
