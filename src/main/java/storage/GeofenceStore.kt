package storage

import android.content.SharedPreferences
import androidx.core.content.edit
import app.prefs.PreferencesHelper

/**
 * The id of the store whose geofence the user is inside, as the geofence receiver saves it.
 */
class GeofenceStore(val sharedPreferences: SharedPreferences) {

    fun saveStoreId(storeId: String) {
        PreferencesHelper.saveString(sharedPreferences, "USER_IN_GEOFENCE_STORE_ID_KEY", storeId)
    }

    fun getStoreId(): String? = sharedPreferences.getString("USER_IN_GEOFENCE_STORE_ID_KEY", null)

    /** The same id, as the store name's use case asks it. */
    fun getStoreCode(): String? = getStoreId()

    fun clear() {
        sharedPreferences.edit {
            remove("USER_IN_GEOFENCE_STORE_ID_KEY")
        }
    }
}
