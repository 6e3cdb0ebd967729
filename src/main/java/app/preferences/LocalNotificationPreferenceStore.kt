/*
 * Persists the chosen LocalStoreType values in SharedPreferences as a string set of enum names
 * under one key. Reads map the names back with valueOf. Writes copy the stored set, change the
 * copy, and save it asynchronously through apply.
 */
package app.preferences

import android.content.SharedPreferences
import app.notifications.preferences.LocalNotificationPreferences
import app.notifications.preferences.LocalNotificationPreferences.LocalStoreType

class LocalNotificationPreferenceStore(
    private val preferences: SharedPreferences,
) : LocalNotificationPreferences {
    /**
     * A stored name that matches no LocalStoreType makes valueOf throw IllegalArgumentException.
     */
    override fun getCategories(): Set<LocalStoreType> =
            preferences
                .getStringSet(
                    LOCAL_NOTIFICATIONS_PREFERENCES_KEY,
                    emptySet(),
                )?.map(LocalStoreType::valueOf)?.toSet() ?: emptySet()

    override fun addStore(store: LocalStoreType) {
        val prefs = preferences.edit()
        val preferences =
            preferences.getStringSet(LOCAL_NOTIFICATIONS_PREFERENCES_KEY, emptySet())
        val storeType = store.name
        if (preferences?.contains(storeType) == false) {
            // The set returned by getStringSet must not be modified in place, so a copy is changed
            // and written.
            val newPreferences = preferences.toMutableSet().apply { add(storeType) }
            prefs.putStringSet(LOCAL_NOTIFICATIONS_PREFERENCES_KEY, newPreferences)
        }
        prefs.apply()
    }

    override fun removeStore(store: LocalStoreType) {
        val prefs = preferences.edit()
        val preferences =
            preferences.getStringSet(LOCAL_NOTIFICATIONS_PREFERENCES_KEY, emptySet())
        val storeType = store.name
        // Removing a name that is not stored, or removing when no set exists, writes nothing, but
        // apply still runs on the empty edit.
        if (preferences?.contains(storeType) == true) {
            val newPreferences =
                preferences.toMutableSet().apply { remove(storeType) }
            prefs.putStringSet(LOCAL_NOTIFICATIONS_PREFERENCES_KEY, newPreferences)
        }
        prefs.apply()
    }

    private companion object {
        const val LOCAL_NOTIFICATIONS_PREFERENCES_KEY = "LOCAL_NOTIFICATIONS_PREFERENCES_KEY"
    }
}
