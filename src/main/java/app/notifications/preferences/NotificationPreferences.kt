package app.notifications.preferences

import locale.SupportedLocale

/**
 * push notification preferences, as stored by push provider
 */
interface NotificationPreferences {
    /**
     * Preferences held by the push provider; categories form a set, so adding one twice has no
     * extra effect.
     */
    val isPushEnabled: Boolean
    /**
     * Quiet hours depend on the locale, so the same locale should be passed to removeQuietHours.
     */
    fun setQuietHours(locale: SupportedLocale)
    fun addCategory(category: PushCategory)
    fun removeCategory(category: PushCategory)
    fun getCategories(): Set<PushCategory>
    fun removeQuietHours(locale: SupportedLocale)
    fun clearCategories()
    fun isOptedIn(): Boolean
    fun resetCategories()

    enum class PushCategory {
        PROMOTIONAL,
        ORDER_INFO,
        PRODUCT_INFO,
    }

    /** The categories under the order detail's name. */
    typealias Category = PushCategory
}
