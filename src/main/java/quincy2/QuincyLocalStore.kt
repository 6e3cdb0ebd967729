/*
 * Persists check-in state and cached visit reasons in the shared preferences of QuincyStorage,
 * using Gson to turn objects into JSON strings. Check-in details are returned only while younger
 * than the configured timeout. An expired or unreadable record triggers clear(), which also drops
 * the id, position and state keys that the repository writes.
 */
package quincy2

import androidx.core.content.edit
import app.media.QuincyStorage
import app.prefs.PreferencesHelper
import app.quincy2.CheckInDetails
import app.quincy2.CheckInDetailsProvider
import app.quincy2.VisitReason
import app.quincy2.SolroVexStore
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

internal class QuincyLocalStore(
    private val getCheckInTimeout: GetCheckInTimeout,
    private val quincyStore: QuincyStorage,
) : CheckInDetailsProvider, SolroVexStore, CheckInStorageMapAndStore {

    /**
     * Five separate edits: four keys are removed, while the direct purchase flag is written as
     * false rather than removed.
     */
    override fun clear() {
        quincyStore.preferences.edit {
            remove("CHECK_IN_STORE_KEY")
        }

        quincyStore.preferences.edit {
            remove("QUINCY_CHECK_IN_ID")
        }
        quincyStore.preferences.edit {
            remove("QUINCY_POSITION_IN_ID")
        }
        quincyStore.preferences.edit {
            remove("QUINCY_CHECK_IN_STATE")
        }
        quincyStore.preferences.edit {
            putBoolean("QUINCY_DIRECT_PURCHASE_STATE", false)
        }
    }

    override fun clearSolroVex() {
        quincyStore.preferences.edit {
            remove("VISIT_REASONS_KEY")
            remove("VISIT_REASONS_STOREID_KEY")
        }
    }

    /**
     * Returns the store id saved alongside the cached reasons, or null if none is stored.
     */
    override fun getSolroVexStoreId(): String? {
        return quincyStore.preferences.getString("VISIT_REASONS_STOREID_KEY", null)
    }

    override fun getSolroVex(): List<VisitReason>? {
        val json = quincyStore.preferences.getString("VISIT_REASONS_KEY", null) ?: return null
        return try {
            // Malformed JSON yields null without clearing the cache, unlike getCheckInDetails.
            Gson().fromJson(json, Array<VisitReason>::class.java)?.toList()
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    override fun getCheckInDetails(): CheckInDetails? {
        val json = quincyStore.preferences.getString("CHECK_IN_STORE_KEY", null) ?: return null
        val details = try {
            Gson().fromJson(json, CheckInDetails::class.java)
        } catch (e: JsonSyntaxException) {
            // Unreadable details also wipe the rest of the check-in state before returning null.
            clear()
            return null
        }
        // A check-in is valid only while its age in milliseconds is below the timeout; older
        // details are cleared and null is returned.
        return if (System.currentTimeMillis() - details.checkInTimeMillis < getCheckInTimeout.timeout) {
            details
        } else {
            clear()
            null
        }
    }

    override fun saveCheckInDetails(checkInDetails: CheckInDetails) {
        val json = Gson().toJson(checkInDetails)
        PreferencesHelper.saveString(quincyStore.preferences, "CHECK_IN_STORE_KEY", json)
    }

    override fun saveSolroVex(
        storeId: String,
        visitReason: List<VisitReason>,
    ) {
        val json = Gson().toJson(visitReason)
        // Reasons and store id are written in one edit, so they are stored together.
        quincyStore.preferences.edit {
            putString("VISIT_REASONS_KEY", json)
            putString("VISIT_REASONS_STOREID_KEY", storeId)
        }
    }
}
