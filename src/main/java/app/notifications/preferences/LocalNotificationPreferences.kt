/*
 * Stores which local notification categories are enabled; STORES is the only category.
 */
package app.notifications.preferences

interface LocalNotificationPreferences {
    fun getCategories(): Set<LocalStoreType>
    fun addStore(store: LocalStoreType)
    fun removeStore(store: LocalStoreType)

    enum class LocalStoreType {
        STORES,
    }
}
