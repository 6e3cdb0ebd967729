package app.media

import android.content.SharedPreferences
import androidx.core.content.edit
import app.prefs.PreferencesHelper

class QuincyStorage(val sharedPreferences: SharedPreferences) {
    /** The same preferences, under the name QuincyLocalStore reads them by. */
    val preferences: SharedPreferences get() = sharedPreferences

    /**
     * The position is stored as a raw string; no format is checked here.
     */
    fun saveQuincyPosition(position: String) {
        PreferencesHelper.saveString(sharedPreferences, "QUINCY_POSITION_IN_ID", position)
    }

    /**
     * A later save under the same key replaces the earlier check-in state.
     */
    /** The visit id of the stored check-in, as the remote source saved it. */
    fun getCheckInId(): String? = sharedPreferences.getString("QUINCY_CHECK_IN_ID", null)

    /** The stored check-in's queue state's name. */
    fun getCheckInState(): String? = sharedPreferences.getString("QUINCY_CHECK_IN_STATE", null)

    /** The stored place in the queue. */
    fun getQuincyPosition(): String? = sharedPreferences.getString("QUINCY_POSITION_IN_ID", null)

    fun clearQuincyPosition() {
        sharedPreferences.edit {
            remove("QUINCY_POSITION_IN_ID")
        }
    }

    /**
     * A later save under the same key replaces the earlier check-in state.
     */
    fun saveCheckInState(state: String) {
        PreferencesHelper.saveString(sharedPreferences, "QUINCY_CHECK_IN_STATE", state)
    }

    /**
     * Removes the stored check-in store, for example when the user leaves its geofence.
     */
    fun removeCheckInStoreId() {
        sharedPreferences.edit {
            remove("CHECK_IN_STORE_KEY")
        }
    }
}
