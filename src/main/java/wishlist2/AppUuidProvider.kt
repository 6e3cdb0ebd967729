package wishlist2

import android.content.SharedPreferences
import app.prefs.saveString
import java.util.UUID
import wishlist.UuidStore

/**
 * An empty or missing stored value counts as absent, so a new id is generated and saved.
 */
class AppUuidProvider(private val preferences: SharedPreferences) : UuidStore {
    override fun getUuid(): String {
        val savedUuid = preferences.getString("UUID_KEY", "")
        if (!savedUuid.isNullOrEmpty())
            return savedUuid

        val newUuid = "app:${UUID.randomUUID()}"
        preferences.saveString("UUID_KEY", newUuid)

        return newUuid
    }
}
